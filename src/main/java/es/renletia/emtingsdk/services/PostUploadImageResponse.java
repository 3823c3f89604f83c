/*
 * Abstract AsyncHttpResponseHandler subtype naming the handler that an image upload reports to.
 */
package es.renletia.emtingsdk.services;

import com.loopj.android.http.AsyncHttpResponseHandler;

public abstract class PostUploadImageResponse extends AsyncHttpResponseHandler {
}
