/*
 * Fetches a client's stored cards and checks whether an email has pending debt, through two GET
 * requests against the MPass client base URL. Both methods follow the same pattern: build the URL
 * with one query parameter, set an Authorization header decoded from a Base64 constant, and
 * enqueue a SolusoftRequest. Results arrive asynchronously; each callback is forwarded to the
 * caller's SolusoftIOperation only when it is non-null.
 */
package es.renletia.emtingsdk.mWallet_services.operations;

import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import com.android.volley.Request;

import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftRequest;
import es.renletia.emtingsdk.extras.Constants;

import java.util.HashMap;
import java.util.Map;

public class MWalletValidationOperation {

    public void getPaymentMethods(String accessToken, SolusoftIOperation operation) {

        Log.i("InfoEMTingSDK", "MWalletValidationOperation - getPaymentMethods");

        // The token is concatenated without Uri.encode, so the caller must pass a value that is
        // already URL-safe.
        String urlEndPoint = Constants.BASE_CLIENTE_MPASS_URL + "1.0.0/gestionTarjeta/obtenerListaTarjetasCliente?claveAPP=" + accessToken;
        Map<String, String> headers = new HashMap<>();

        // The header value is Base64-decoded again on every call, and new String uses the platform
        // default charset to turn the bytes into text.
        headers.put("Authorization", new String(Base64.decode(Constants.bearerMPass, Base64.DEFAULT)));
        // enqueueMe returns at once; the raw body is delivered as a String.
        new SolusoftRequest<>(Request.Method.GET, urlEndPoint, String.class, headers, null, s -> {
            if (operation != null) operation.onSuccess(s);
        }, error -> {
            if (operation != null) operation.onError(error);
        }).enqueueMe();
    }

    public void checkPendingDebt(String email, SolusoftIOperation operation) {

        Log.i("InfoEMTingSDK", "MWalletValidationOperation - checkPendingDebt");

        String urlEndPoint = Constants.BASE_CLIENTE_MPASS_URL + "1.0.0/deuda/tieneDeuda?emailCliente=" + Uri.encode(email);
        Map<String, String> headers = new HashMap<>();

        headers.put("Authorization", new String(Base64.decode(Constants.bearerMPass, Base64.DEFAULT)));
        // The response body is parsed as a Boolean rather than a String.
        new SolusoftRequest<>(Request.Method.GET, urlEndPoint, Boolean.class, headers, null, s -> {
            if (operation != null) operation.onSuccess(s);
        }, error -> {
            if (operation != null) operation.onError(error);
        }).enqueueMe();
    }

}
