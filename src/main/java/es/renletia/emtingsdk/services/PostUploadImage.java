/*
 * Uploads one bitmap as a multipart form POST: the image is JPEG-encoded in memory, put in a
 * single "file" part, and sent with headers naming the user, stored location, device, app and
 * language. The constructor only stores its arguments, and execute does all the work. execute
 * hands the request to HttpClient.doPost, and the PostUploadImageResponse handler goes with it.
 * The HttpPost built here only collects headers and is never sent itself.
 */
package es.renletia.emtingsdk.services;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.provider.Settings;

import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.entity.ContentType;
import cz.msebera.android.httpclient.entity.mime.HttpMultipartMode;
import cz.msebera.android.httpclient.entity.mime.MultipartEntityBuilder;
import cz.msebera.android.httpclient.entity.mime.content.ByteArrayBody;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.extras.HttpClient;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;

import java.io.ByteArrayOutputStream;
import java.util.Locale;
import java.util.Objects;

public class PostUploadImage extends HttpClient{

    /**
     * JPEG quality on Android's 0 to 100 scale; lower values give smaller uploads with more
     * artifacts.
     */
    private final int COMPRESS_RATIO = 75;

    private Bitmap photo;
    private String name_photo;
    private PostUploadImageResponse handler;
    private Context context;
    private String token;

    public PostUploadImage(Context context, String token, Bitmap photo, String name_photo, PostUploadImageResponse handler) {
        this.handler = handler;
        this.photo = photo;
        this.name_photo = name_photo;
        this.context = context;
        this.token = token;
    }

    public void execute(String URL){

        // Multipart boundary derived from the current time
        String random = "-------------" + System.currentTimeMillis();
        // The boundary is set by hand in this header and again on the builder below; both must use
        // the same string or the server cannot split the parts.
        String CONTENT_TYPE = ContentType.MULTIPART_FORM_DATA.getMimeType() + "; boundary=" + random;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, COMPRESS_RATIO, stream);
        byte[] byte_arr = stream.toByteArray();
        // name_photo becomes the filename of the file part, which is how the caller's id reaches
        // the server.
        ByteArrayBody fileBody = new ByteArrayBody(byte_arr, name_photo);

        String userId = PrivatePreferencesManager.getUserId(context);
        Location location_aux = PrivatePreferencesManager.getLocation(context);
        // A missing stored location throws NullPointerException here, before any request is built,
        // so an upload needs a saved location; latitude and longitude come from two separate reads
        // of it.
        Objects.requireNonNull(location_aux);
        Location location = location_aux;
        Double latitude = location.getLatitude();
        location_aux = PrivatePreferencesManager.getLocation(context);
        Objects.requireNonNull(location_aux);
        location = location_aux;
        Double longitude = location.getLongitude();

        String  deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);


        MultipartEntityBuilder builder = MultipartEntityBuilder.create();
        builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
        builder.setBoundary(random);
        builder.addPart("file", fileBody);
        HttpEntity multipart = builder.build();

        HttpPost httpPost = new HttpPost(URL);
        httpPost.addHeader("x-auth-token", this.token);
        httpPost.addHeader("Connection", "Keep-Alive");
        httpPost.addHeader("Content-Type", CONTENT_TYPE);
        httpPost.addHeader("userId", userId);
        httpPost.addHeader("latitude", String.valueOf(latitude));
        httpPost.addHeader("longitude", String.valueOf(longitude));
        httpPost.addHeader("appPlatform", "Android");
        httpPost.addHeader("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
        httpPost.addHeader("appName", context.getString(R.string.app_name));
        httpPost.addHeader("appVersion", PrivatePreferencesManager.getVersionApp(context));
        httpPost.addHeader("deviceId", deviceId);
        // Upper-cased language code, e.g. a Spanish locale gives "ES".
        httpPost.addHeader("language", Locale.getDefault().getLanguage().toUpperCase());

        // Headers are copied out of the HttpPost as an array; the multipart entity and the content
        // type with the same boundary are passed alongside.
        HttpClient.doPost(context, URL, httpPost.getAllHeaders(), multipart, CONTENT_TYPE, handler);
    }
}
