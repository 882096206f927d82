/*
 * Replacement span that measures and draws the text it covers at a fixed size, keeping the other
 * settings of the line's paint. getSize and draw each get a fresh TextPaint copy from
 * createTextPaint, so the shared paint is never changed.
 */
package com.didi.sdk.tools.utils.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

public class TextSizeSpan extends ReplacementSpan {

    private float textSize;

    public TextSizeSpan(float textSize) {
        this.textSize = textSize;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        CharSequence charSequence = text.subSequence(start, end);
        Paint textPaint = createTextPaint(paint);
        // The width is truncated to int. fm is left untouched, so line height still comes from the
        // surrounding text.
        return (int) textPaint.measureText(charSequence.toString());
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        CharSequence charSequence = text.subSequence(start, end);
        // The baseline is moved so the text's vertical centre, baseline plus (ascent+descent)/2,
        // lands on the line centre (top+bottom)/2, using integer division.
        canvas.drawText(charSequence.toString(), x,
                y - ((((createTextPaint(paint).getFontMetricsInt().ascent +
                        y + y +
                        createTextPaint(paint).getFontMetricsInt().descent) / 2) - ((bottom + top) / 2))),
                createTextPaint(paint));
    }

    private TextPaint createTextPaint(Paint paint) {
        TextPaint textPaint = new TextPaint(paint);
        textPaint.setTextSize(textSize);
        return textPaint;
    }
}
