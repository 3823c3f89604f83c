package com.renletia.emt.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * Base activity that feeds one Bundle to loadDataOnCreate and then builds the view in
 * createContent. Subclasses override both.
 */
public class ActivityContent extends Activity implements View.OnClickListener {
	
	public static final String ADTAG_CONTENT = "adtag_content";
    
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // A non-empty saved state wins over the intent extras. With neither, loadDataOnCreate is
	    // skipped but createContent still runs.
	    if (savedInstanceState != null && !savedInstanceState.isEmpty()) {
	    	loadDataOnCreate(savedInstanceState);
	    } else {
	    	Bundle bundle = getIntent().getExtras();
	    	if (bundle != null) {
	    		loadDataOnCreate(bundle);
	    	}
	    }
	    createContent();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
	    // No se guarda ningún estado
	}

	@Override
	public void onClick(View v) {
		// Any click routed to this listener closes the activity.
		finish();
		
	}
	
	/**
	 * Se llama desde onCreate para cargar los datos del estado guardado o, si no lo hay,
	 * de los extras del intent.
	 * @param bundle estado guardado o extras del intent
	 */
    public void loadDataOnCreate(Bundle bundle) {
    	
    }
	
    /**
     * Se llama al finalizar onCreate(Bundle) para crear el contenido de la Activity.
     */
	public void createContent() {

	}
}
