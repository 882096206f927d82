/*
 * Binder interface for the remote service. Callers reach it through a proxy, and every method
 * returns an int and declares RemoteException because the call can fail when the remote process
 * dies. Most operations take a request-params object together with a RemoteCallback, so results
 * come back through that callback binder. A few also take a TsmProgressCallback for progress
 * updates. Some calls take only plain values or no callback at all.
 */
package com.unionpay.tsmservice.mi;

import android.os.IInterface;
import android.os.RemoteException;

import com.unionpay.tsmservice.mi.request.AcquireSEAppListRequestParams;
import com.unionpay.tsmservice.mi.request.AddCardToVendorPayRequestParams;
import com.unionpay.tsmservice.mi.request.CancelPayRequestParams;
import com.unionpay.tsmservice.mi.request.CardListStatusChangedRequestParams;
import com.unionpay.tsmservice.mi.request.ClearEncryptDataRequestParams;
import com.unionpay.tsmservice.mi.request.EncryptDataRequestParams;
import com.unionpay.tsmservice.mi.request.GetEncryptDataRequestParams;
import com.unionpay.tsmservice.mi.request.GetMessageDetailsRequestParams;
import com.unionpay.tsmservice.mi.request.GetSeIdRequestParams;
import com.unionpay.tsmservice.mi.request.GetTransactionDetailsRequestParams;
import com.unionpay.tsmservice.mi.request.GetVendorPayStatusRequestParams;
import com.unionpay.tsmservice.mi.request.HideSafetyKeyboardRequestParams;
import com.unionpay.tsmservice.mi.request.InitRequestParams;
import com.unionpay.tsmservice.mi.request.OnlinePaymentVerifyRequestParams;
import com.unionpay.tsmservice.mi.request.PayResultNotifyRequestParams;
import com.unionpay.tsmservice.mi.request.PinRequestRequestParams;
import com.unionpay.tsmservice.mi.request.QueryVendorPayStatusRequestParams;
import com.unionpay.tsmservice.mi.request.SafetyKeyboardRequestParams;

public interface TsmService extends IInterface {
    int acquireSeAppList(final AcquireSEAppListRequestParams params, final RemoteCallback callback) throws RemoteException;
    
    /**
     * Besides the result callback, this call takes a progress callback, so a caller can receive
     * progress updates separately from the final result.
     */
    int addCardToVendorPay(final AddCardToVendorPayRequestParams params, final RemoteCallback callback, final TsmProgressCallback progressCallback) throws RemoteException;
    
    /**
     * Takes no callback, so the returned int is the only answer the caller gets from this call.
     */
    int cancelPay(final CancelPayRequestParams params) throws RemoteException;
    
    int cardListStatusChanged(final CardListStatusChangedRequestParams params, final RemoteCallback callback) throws RemoteException;
    
    /**
     * The meaning of the int value depends on the implementation and is not fixed by this
     * interface.
     */
    int clearEncryptData(final ClearEncryptDataRequestParams params, final int value) throws RemoteException;
    
    int encryptData(final EncryptDataRequestParams params, final RemoteCallback callback) throws RemoteException;
    
    /**
     * Takes no callback; the int and String array are passed to the service unchanged.
     */
    int getCardList(final int value, final String[] values) throws RemoteException;
    
    int getEncryptData(final GetEncryptDataRequestParams params, final RemoteCallback callback) throws RemoteException;
    
    int getMessageDetails(final GetMessageDetailsRequestParams params, final RemoteCallback callback) throws RemoteException;
    
    int getSeAppInfo(final String value, final String[] values) throws RemoteException;
    
    int getSeId(final GetSeIdRequestParams params, final RemoteCallback callback) throws RemoteException;
    
    int getSeStatus(final int value) throws RemoteException;
    
    int getTransactionDetails(final GetTransactionDetailsRequestParams params, final RemoteCallback callback) throws RemoteException;
    
    int getVendorPayStatus(final GetVendorPayStatusRequestParams params, final RemoteCallback callback) throws RemoteException;
    
    /**
     * Takes no arguments, and the answer is carried entirely by the returned int.
     */
    int getVersion() throws RemoteException;
    
    int hideSafetyKeyboard(final HideSafetyKeyboardRequestParams params) throws RemoteException;
    
    int init(final InitRequestParams params, final RemoteCallback callback) throws RemoteException;
    
    int onlinePaymentVerify(final OnlinePaymentVerifyRequestParams params, final RemoteCallback callback) throws RemoteException;
    
    /**
     * Takes two plain strings rather than a params object, along with both a result callback and a
     * progress callback.
     */
    int pay(final String first, final String second, final RemoteCallback callback, final TsmProgressCallback progressCallback) throws RemoteException;
    
    int payResultNotify(final PayResultNotifyRequestParams params, final RemoteCallback callback) throws RemoteException;
    
    int pinRequest(final PinRequestRequestParams params, final RemoteCallback callback) throws RemoteException;
    
    int queryVendorPayStatus(final QueryVendorPayStatusRequestParams params, final RemoteCallback callback) throws RemoteException;
    
    /**
     * Uses the same params type as getVendorPayStatus, so callers must pick the right method by
     * name, not by its argument type.
     */
    int requestVendorPayStatus(final GetVendorPayStatusRequestParams params, final RemoteCallback callback) throws RemoteException;
    
    int safetyKeyboard(final SafetyKeyboardRequestParams params) throws RemoteException;
    
    /**
     * Two different callback interfaces are passed here: TsmServiceCallback for start, step,
     * progress, finish and cancel notifications, and ResultCallback for the result itself.
     */
    int showSafetyKeyboard(final SafetyKeyboardRequestParams params, final int value, final TsmServiceCallback serviceCallback, final ResultCallback resultCallback) throws RemoteException;
}
