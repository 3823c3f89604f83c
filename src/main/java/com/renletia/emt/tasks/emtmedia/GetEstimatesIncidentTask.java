/*
 * Runs one estimates-incident request off the main thread through EmtMediaLogic and reports the
 * result or the ServiceException to a TaskListener. When the task holds a live Activity and a
 * layout id other than -1, execute puts up a non-cancellable dialog first, and doInBackground
 * later posts its dismissal to the UI thread. The Activity is held only weakly, so each step looks
 * it up again and skips UI work once it is gone. With no Activity, listener callbacks run on the
 * background thread instead.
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
import com.renletia.emt.model.dto.GetEstimatesIncidentRequestDTO;
import com.renletia.emt.model.dto.GetEstimatesIncidentResponseDTO;
import com.mobivery.logic.ServiceException;
import com.mobivery.logic.ServiceExceptionListener;
import com.mobivery.logic.TaskListener;
import com.mobivery.utils.ResponseInfo;

import java.lang.ref.WeakReference;

/**
 * Async task that calls the estimates incident service, optionally showing a progress dialog.
 *
 */
public class GetEstimatesIncidentTask 
	extends AsyncTask<GetEstimatesIncidentRequestDTO, Integer, GetEstimatesIncidentResponseDTO> 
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
	private TaskListener<GetEstimatesIncidentRequestDTO, GetEstimatesIncidentResponseDTO> listener;
	
	/**
	 * Basic constructor.
	 */
	public GetEstimatesIncidentTask( Activity caller ) {
		// Passing -1 for all three ids means no progress screen is built, so only the listener
		// callbacks happen.
		this( caller, -1, -1, -1 );
	}

	/**
	 * Basic constructor.
	 */
	public GetEstimatesIncidentTask() {
		this( null, -1, -1, -1 );
	}
	
	/**
	 * Constructor that allows you to load a progress screen.
	 */
	public GetEstimatesIncidentTask( int loadingView, int progressText, int loadingText ) {
		this( null, loadingView, progressText, loadingText );
	}

	/**
	 * Constructor that allows you to load a progress screen.
	 */
	public GetEstimatesIncidentTask( Activity caller, int loadingView, int progressText, int loadingText ) {
		
		// A null caller leaves activityReference null, and every later lookup treats that the same
		// as an Activity that has been collected.
		if ( caller != null ) this.activityReference = new WeakReference<Activity>( caller );
		
		this.loadingView   = loadingView;
		this.progressText  = progressText;
		this.loadingText   = loadingText;
	}
	
	/**
	 * Helper method that allows you to execute the task handling the progress dialog.
	 */
	public void execute( final GetEstimatesIncidentRequestDTO request ) {
		
		// When execute is called on the UI thread, runOnUiThread runs initSpinner at once, so
		// progressDialog exists before the background work can try to dismiss it.
		if ( loadingView != -1 ) {
			Activity activity = activityReference != null ? activityReference.get() : null;
			
			if ( activity != null ) {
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
			// progressDialog is the state that endSpinner and updateProgress read later.
			progressDialog = new Dialog( activity, android.R.style.Theme_Light_NoTitleBar ); 
			progressDialog.setCancelable( false );
			progressDialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
			progressDialog.getWindow().setBackgroundDrawable( new ColorDrawable( Color.TRANSPARENT ) );
			progressDialog.setContentView( loadingView );
			
			// The loadingView layout must hold a TextView with the progressText id; if it does
			// not, the layout keeps its own text.
			TextView progress = (TextView) progressDialog.findViewById( progressText );
			
			// loadingText is used as a string resource id, not as literal text.
			if ( progress != null ) progress.setText( loadingText );
			
			progressDialog.show();
		}
	}
	
	/**
	 * Dismisses the progress dialog.
	 */
	private void endSpinner() {
		Activity activity = activityReference != null ? activityReference.get() : null;
		
		// Does nothing when the Activity is gone or no dialog was built. dismiss can throw
		// IllegalArgumentException when the dialog's window is no longer attached, and that
		// exception is swallowed here.
		if ( activity != null && progressDialog != null ) {
			try { 
				progressDialog.dismiss();
			} catch ( IllegalArgumentException e ) {
				
			} 
		}
	}	
	
	/**
	 * Can be called from any thread, because the text change is posted to the UI thread. The
	 * message is dropped if the Activity is gone or no dialog exists.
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
	public final GetEstimatesIncidentResponseDTO doInBackground( final GetEstimatesIncidentRequestDTO... inputs ) {
		// Only the first request is used, and any further arguments are ignored.
		final GetEstimatesIncidentRequestDTO input    = inputs[ 0 ];
		GetEstimatesIncidentResponseDTO      response = null;
		
		try {
			ResponseInfo responseInfo = new ResponseInfo();
			// The same ResponseInfo is filled in by the logic call and handed to the listener
			// along with the response.
			final GetEstimatesIncidentResponseDTO tempResponse = response = this.execOnBackground( input, responseInfo );
			
			Activity activity = activityReference != null ? activityReference.get() : null;

			// The response goes to the UI thread when the Activity is alive. When no Activity is
			// held, the listener is called directly on this background thread. In both cases
			// nothing is delivered once the task is cancelled.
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
				
				if ( activity != null && listener != null ) {
					activity.runOnUiThread( new Runnable() {
						@Override
						public void run() {
							endSpinner();
							listener.onServiceError( input, e );
						}
					});
				}
				
				// endSpinner needs a live Activity, so in this branch it dismisses nothing and
				// only the listener is told.
				if ( activity == null && listener != null ) {
					endSpinner();
					listener.onServiceError( input, e );
				}
				
				// With a live Activity but no listener, the dialog is still dismissed.
				if ( activity != null && listener == null ) {
					activity.runOnUiThread( new Runnable() {
						@Override
						public void run() {
							endSpinner();
						}
					});
				}
			}
			
			// Returning here skips the success-path dismissal below, since the branches above have
			// already handled the dialog.
			return null;
		}
		
		// A dialog was only built when a layout id was given, so the success path dismisses it
		// only in that case.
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
		
		// Only prints the stack trace, and only while the task is not cancelled and the Activity
		// is alive.
		if ( !isCancelled() && activity != null && e != null ) e.printStackTrace();
	}
	
	/**
	 * Execs the Logic method.
	 * @throws ServiceException 
	 */
	public GetEstimatesIncidentResponseDTO execOnBackground( GetEstimatesIncidentRequestDTO input, ResponseInfo _responseInfo ) throws ServiceException {
		// Runs on the background thread, and a ServiceException from it reaches the catch in
		// doInBackground.
		return ( EmtMediaLogic.getInstance().getEstimatesIncident( input, _responseInfo ) );
	}
	
	public void execute( final GetEstimatesIncidentRequestDTO input, TaskListener<GetEstimatesIncidentRequestDTO, GetEstimatesIncidentResponseDTO> _listener ) {
		this.listener = _listener;
		// The listener is stored before the task starts so that doInBackground can see it. An
		// AsyncTask instance can be executed only once, so each request needs a new task.
		this.execute( input );
	}
}
