/*
 * Fetches a street route in the background through EmtMediaLogic and hands the response, or the
 * ServiceException, to an optional TaskListener. A progress dialog is shown when the task holds a
 * live Activity and a layout id other than -1. It is closed on the UI thread when the call ends.
 * Every step looks up the weakly held Activity again, posts UI work to it only while it is alive,
 * and otherwise calls the listener on the background thread.
 */
package com.renletia.emt.tasks.emtmedia;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.TextView;

import com.renletia.emt.logic.EmtMediaLogic;
import com.renletia.emt.model.dto.GetStreetRouteRequestDTO;
import com.renletia.emt.model.dto.GetStreetRouteResponseDTO;
import com.mobivery.logic.ServiceException;
import com.mobivery.logic.ServiceExceptionListener;
import com.mobivery.logic.TaskListener;
import com.mobivery.utils.ResponseInfo;

import java.lang.ref.WeakReference;

/**
 * Async task that calls the street route service, optionally showing a progress dialog.
 *
 */
public class GetStreetRouteTask 
	extends AsyncTask<GetStreetRouteRequestDTO, Integer, GetStreetRouteResponseDTO> 
	implements ServiceExceptionListener
{
	/** Dialog to show while connecting. */
	private Dialog                        progressDialog;
	
	/** The layout resource for the spinner screen. */
	private int loadingView;
	
	/** The TextView to load with progress messages. */
	private int progressText;
	
	/** The initial value for the TextView */
	private int loadingText;
	
	/** To clean safely the dialogs. */
	private WeakReference<Activity> activityReference;

	/**
	 * Delegate for the task lifecycle.
	 */
	private TaskListener<GetStreetRouteRequestDTO, GetStreetRouteResponseDTO> listener;
	
	/**
	 * Basic constructor.
	 */
	public GetStreetRouteTask( Activity caller ) {
		// The value -1 means no layout, text view or text resource, so no dialog is ever built.
		this( caller, -1, -1, -1 );
	}

	/**
	 * Basic constructor.
	 */
	public GetStreetRouteTask() {
		this( null, -1, -1, -1 );
	}
	
	/**
	 * Constructor that allows you to load a progress screen.
	 */
	public GetStreetRouteTask( int loadingView, int progressText, int loadingText ) {
		this( null, loadingView, progressText, loadingText );
	}

	/**
	 * Constructor that allows you to load a progress screen.
	 */
	public GetStreetRouteTask( Activity caller, int loadingView, int progressText, int loadingText ) {
		
		// With no caller, activityReference stays null, and all UI steps treat that as a missing
		// Activity.
		if ( caller != null ) this.activityReference = new WeakReference<Activity>( caller );
		
		this.loadingView   = loadingView;
		this.progressText  = progressText;
		this.loadingText   = loadingText;
	}
	
	/**
	 * Helper method that allows you to execute the task handling the progress dialog.
	 */
	public void execute( final GetStreetRouteRequestDTO request ) {
		
		if ( loadingView != -1 ) {
			Activity activity = activityReference != null ? activityReference.get() : null;
			
			if ( activity != null ) {
				// From the UI thread this runs initSpinner immediately, so progressDialog is set
				// before the background work starts.
				activity.runOnUiThread( new Thread( new Runnable() {
					@Override
					public void run() {
						initSpinner();
					}
				}));
			}
		}
		
		super.execute( request );
	}
	
	/**
	 * Inits the spinner if there is one.
	 */
	private void initSpinner() {
		Activity activity = activityReference != null ? activityReference.get() : null;
		
		if ( activity != null ) {
			// progressDialog is shared with endSpinner and updateProgress, and is never cleared
			// after dismissal.
			progressDialog = new Dialog( activity, android.R.style.Theme_Holo_Dialog ); 
			progressDialog.setCancelable( false );
			progressDialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
			progressDialog.getWindow().setBackgroundDrawable( new ColorDrawable( Color.TRANSPARENT ) );
			progressDialog.setContentView( loadingView );
			
			// The dialog's text is set only if the layout contains a TextView with the
			// progressText id.
			TextView progress = (TextView) progressDialog.findViewById( progressText );
			
			if ( progress != null ) progress.setText( loadingText );
			
			progressDialog.show();
		}
	}
	
	/**
	 * Dismisses the progress dialog.
	 */
	private void endSpinner() {
		Activity activity = activityReference != null ? activityReference.get() : null;
		
		if ( activity != null && progressDialog != null ) {
			try { 
				// An IllegalArgumentException from dismiss, raised when the window is already
				// detached, is ignored.
				progressDialog.dismiss();
			} catch ( IllegalArgumentException e ) {
				
			} 
		}
	}	
	
	/**
	 * The update is posted to the UI thread. It is lost if the Activity is gone or no dialog was
	 * created.
	 */
	public void updateProgress( final String progressMessage ) {
		Activity activity = activityReference != null ? activityReference.get() : null;
		
		if ( activity != null ) {
			activity.runOnUiThread( new Runnable() {
				@Override
				public void run() {
					if ( progressDialog != null) {
						TextView progress = (TextView) progressDialog.findViewById( progressText );
						if ( progress != null ) {
							progress.setText( progressMessage );
						}
					}
				}
			});
		}
	}
	
	@Override
	public final GetStreetRouteResponseDTO doInBackground( final GetStreetRouteRequestDTO... inputs ) {
		// Only the first request is used.
		final GetStreetRouteRequestDTO input    = inputs[ 0 ];
		GetStreetRouteResponseDTO      response = null;
		
		try {
			ResponseInfo responseInfo = new ResponseInfo();
			final GetStreetRouteResponseDTO tempResponse = response = this.execOnBackground( input, responseInfo );
			
			Activity activity = activityReference != null ? activityReference.get() : null;

			// Delivery happens on the UI thread while the Activity lives, or directly on this
			// thread when no Activity is held. Nothing is delivered after cancellation.
			if ( activity != null && listener != null && !isCancelled() ) {
				activity.runOnUiThread( new Runnable() {
					@Override
					public void run() {
						listener.onServiceResponse( input, tempResponse, responseInfo );
					}
				});
			}
			
			if ( activity == null && listener != null && !isCancelled() ) listener.onServiceResponse( input, tempResponse, responseInfo );
			
		} catch ( final ServiceException e ) {
			if ( !isCancelled() ) {
				Activity activity = activityReference != null ? activityReference.get() : null;
				
				// With a live Activity, the dialog is dismissed even when there is no listener,
				// and the listener is told only when one is set.
				if ( activity != null ) {
					activity.runOnUiThread( new Runnable() {
						@Override
						public void run() {
							endSpinner();
							if ( listener != null ) listener.onServiceError( input, e );
						}
					});
				}
				
				// Without an Activity, endSpinner cannot dismiss anything, so only the listener is
				// called.
				if ( activity == null && listener != null ) {
					endSpinner();
					listener.onServiceError( input, e );
				}
			}
			
			// A failed call yields null, and the dismissal below is skipped because the catch has
			// already handled it.
			return null;
		}
		
		// This runs only on success, and only when a layout id was given, since no dialog exists
		// otherwise.
		if ( loadingView != -1 ) {
			Activity activity = activityReference != null ? activityReference.get() : null;
			
			if ( activity != null ) {
				activity.runOnUiThread( new Runnable() {
					@Override
					public void run() {
						endSpinner();
					}
				});
			}
		}
		
		return response;
	}
	
	@Override
	public void onServiceError( ServiceException e ) {
		Activity activity = activityReference != null ? activityReference.get() : null;
		
		// Only logs the stack trace, and only while the task is not cancelled and the Activity is
		// alive.
		if ( !isCancelled() && activity != null && e != null ) e.printStackTrace();
	}
	
	/**
	 * Execs the Logic method.
	 * @throws ServiceException 
	 */
	public GetStreetRouteResponseDTO execOnBackground( GetStreetRouteRequestDTO input, ResponseInfo _responseInfo ) throws ServiceException {
		// A ServiceException thrown here is caught in doInBackground.
		return ( EmtMediaLogic.getInstance().getStreetRoute( input, _responseInfo ) );
	}
	
	public void execute( final GetStreetRouteRequestDTO input, TaskListener<GetStreetRouteRequestDTO, GetStreetRouteResponseDTO> _listener ) {
		// The listener must be in place before the task starts. Because an AsyncTask runs only
		// once, each request needs a new task.
		this.listener = _listener;
		this.execute( input );
	}
}
