/*
 * Takes a result through CallbackStub and passes it to the callback held in the service's pending
 * table under sequence 1000 and the service's caller key, then removes that entry. Nothing here
 * changes the sequence.
 */
package com.unionpay.tsmservice.mi;

import android.os.Bundle;

public final class PendingCallback extends CallbackStub {
    final MiService service;
    private int sequence = 1000;

    public PendingCallback(MiService miService) {
        this.service = miService;
    }

    @Override // com.unionpay.tsmservice.mi.CallbackStub
    public final void onCallback(String first, String second, int code, Bundle extras) {
        // Hand the result to the callback registered for this request, then drop it
        MiService.deliverResult(MiService.pendingCallbacksOf(this.service, this.sequence).get(MiService.callerKeyOf(this.service)), first, second, code, extras);
        MiService.pendingCallbacksOf(this.service, this.sequence).remove(MiService.callerKeyOf(this.service));
    }
}
