package com.renletia.emt.managers;

import com.flurry.android.FlurryAgent;

/**
 * Gestor de eventos para analitica de uso de la app, utilizando como plataforma Flurry.<br/>
 * Llamar a este objeto para registrar los eventos a traves de los metodos estaticos {@link FlurryManager#intiFlurrySection(String)}
 */
public class FlurryManager {

	public FlurryManager() {
	}

	/**
	 * Logs the section name as a plain Flurry event, with no extra parameters attached to it.
	 */
	public static void intiFlurrySection(String sectionName) {
		FlurryAgent.logEvent(sectionName);
	}
}
