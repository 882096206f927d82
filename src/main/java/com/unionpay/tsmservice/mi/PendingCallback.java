package com.unionpay.tsmservice.mi;

import android.os.Bundle;

public final class PendingCallback extends CallbackStub {
    final MiService service;
    /**
     * This value never changes after construction, so every lookup uses key 1000.
     */
    private int sequence = 1000;

    public PendingCallback(MiService miService) {
        this.service = miService;
    }

    @Override // com.unionpay.tsmservice.mi.CallbackStub
    public final void onCallback(String str, String str2, int i, Bundle bundle) {
        // Hand the result to the callback registered for this request, then drop it
        MiService.access$102700((ResultCallback) MiService.access$34700(this.service, this.sequence).get(MiService.access$25400(this.service)), str, str2, i, bundle);
        // Removal happens after delivery, so a repeated result no longer finds this entry.
        MiService.access$34700(this.service, this.sequence).remove(MiService.access$25400(this.service));
    }
}
