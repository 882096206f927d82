/*
 * Checks how KopBuilder turns objects and parameters into a signed query string. buildFieldMap is
 * expected to read only public instance fields that hold a non-null value. buildUrl is expected to
 * sign every URL pair and every sign-only pair, sorted by key and wrapped in the secret set on
 * KopConfig, and the test rebuilds that MD5 with the local md5 helper.
 */
package com.didichuxing.tracklib.component.http.builder;

import static org.junit.Assert.assertEquals;

import com.didichuxing.tracklib.common.KopConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class KopBuilderTest {

    public static class Body {
        public static String shared = "s";
        public String name = "x y";
        public Integer count = 3;
        public String missing = null;
        private String hidden = "h";
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // BigInteger drops leading zero bytes, so %032x pads the result back to the full 32 hex
        // digits; signum 1 keeps the digest read as positive.
        return String.format("%032x", new BigInteger(1, digest));
    }

    @Test
    public void fieldMapTakesPublicInstanceValues() {
        // shared is static, missing is null and hidden is private, so only count and name should
        // survive; the expected string also fixes their sorted order.
        Map<String, String> map = KopBuilder.buildFieldMap(new Body());
        assertEquals("{count=3, name=x y}", map.toString());
    }

    @Test
    public void urlIsSignedOverSortedPairsBetweenSecrets() throws Exception {
        KopConfig.setSignSecret("S");
        KopBuilder builder = new KopBuilder();
        builder.putParam("b", "2");
        builder.putParam("a", "é &");
        builder.putParam("d", "");
        builder.putSignParam("b", "9");
        builder.putSignParam("c", "3");
        builder.putSignBody(new Body());

        // Traced: the secret S, then keys a, b, c, count, d, name in sorted order, then S again. b
        // keeps its putParam value 2 rather than the 9, the empty d becomes -1, and c plus the
        // body fields count and name are signed but left out of the URL.
        String sign = md5("Saé &b2c3count3d-1namex yS");
        assertEquals("a=%C3%A9+%26&b=2&d=-1&sign=" + sign, builder.buildUrl());
    }
}
