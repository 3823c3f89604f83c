/*
 * Sets up the application process when Android creates it. attachBaseContext installs MultiDex
 * first. onCreate then picks the development or production OpenAPI settings in Const and starts
 * the EMTing SDK on a background thread, using credentials decoded from those settings. It then
 * starts a Flurry session, writes process-wide system properties and configures the shared
 * Universal Image Loader. The static instance is assigned partway through onCreate, so getInstance
 * returns null before that point.
 */
package com.renletia.emt;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Base64;

import androidx.multidex.MultiDex;

import com.renletia.emt.helpers.DisplayImageOptionsHelper;
import com.renletia.emt.utils.LogD;
import com.flurry.android.FlurryAgent;
import com.github.snowdream.android.util.Log;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import es.renletia.emtingsdk.extras.EMTingSDKApplication;
import es.renletia.emtingsdk.open.EMTingCompletedListener;
import es.renletia.emtingsdk.open.EMTingSDK;

public class App extends EMTingSDKApplication {

    private static final String TAG = App.class.getSimpleName();
    /**
     * Set in onCreate after the SDK start-up step, and stays null until then.
     */
    private static App instance;

    // Instance
    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Environment selection runs before SDK start so that the thread reads the chosen
        // credentials. Any exception thrown by either step is swallowed, and onCreate carries on
        // with logging, Flurry and the image loader.
        try {
            changeEnviroment();
            initEMTingSDK();
        } catch (Exception e) {

        }

        LogD.d(TAG, "onCreate");

        instance = this;


        // Iniciar Flurry
        FlurryAgent.onStartSession(this, Const.FLURRY_APP_ID);
        FlurryAgent.setReportLocation(false);

        initServiceDefaults();

        // Iniciar ImageLoader Universal
        initImageLoader();

        initVersionRepo();
    }

    private void initVersionRepo() {
    }

    private void initEMTingSDK() {

        // Runs initialization off the main thread, so onCreate returns before the SDK finishes;
        // completion is reported only through the listener below.
        Thread initThread = new Thread() {
            public void run() {
                // The environment handed to the SDK is always the production value, whichever
                // Const credentials changeEnviroment selected.
                final es.renletia.emtingsdk.open.EMTingSDK.Enviroment enviroment = es.renletia.emtingsdk.open.EMTingSDK.Enviroment.PRODUCCION;
                Log.e("InfoEMTingSDK", "init EMTingSDK ");
                // Each Const credential is read as Base64 text and decoded into a String with the
                // platform default charset. Input that is not valid Base64 makes Base64.decode
                // throw IllegalArgumentException inside this thread, where the try in onCreate
                // does not reach.
                EMTingSDK.getInstance().init(new String(Base64.decode(Const.openApiApiKey, Base64.DEFAULT)),
                        App.class,
                        new String(Base64.decode(Const.openApiXClientId, Base64.DEFAULT)),
                        new String(Base64.decode(Const.openApiPassKey, Base64.DEFAULT)),
                        true,
                        true,
                        false,
                        enviroment,
                        new EMTingCompletedListener() {
                            // Called by the SDK once init finishes; it only logs whether the SDK
                            // reports a development environment.
                            public void onCompleted() {
                                Log.i("InfoEMTingSDK", "init - onCompleted sin H " + EMTingSDK.getInstance().isDevelopEnviroment());
                            }
                        });
            }
        };
        initThread.start();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can be loaded by the time
        // onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        LogD.d(TAG, "onTerminate");
    }

    private void changeEnviroment() {

        // Asks the SDK for its environment before this class has called init. Either branch
        // replaces the base URL and all three OpenAPI credentials together, so after this method
        // the four values come from the same environment.
        if (EMTingSDK.getInstance().isDevelopEnviroment()) {
            Const.OPENAPI_BASE_URL = Const.OPENAPI_BASE_URL_DEV;
            Const.openApiApiKey = Const.getOpenApiApiKeyDEV();
            Const.openApiXClientId = Const.getOpenApiXClientIdDEV();
            Const.openApiPassKey = Const.getOpenApiPassKeyDEV();

        } else {
            Const.OPENAPI_BASE_URL = Const.OPENAPI_BASE_URL_PRO;
            Const.openApiApiKey = Const.getOpenApiApiKeyPRO();
            Const.openApiXClientId = Const.getOpenApiXClientIdPRO();
            Const.openApiPassKey = Const.getOpenApiPassKeyPRO();
        }
    }


    /**
     * Defaults
     */
    private void initServiceDefaults() {
        // These are JVM system properties, visible process-wide through System.getProperty. The
        // culture value comes from a string resource, so it follows Android's locale-based
        // resource selection.
        System.setProperty("ServerURL", Const.EMT_PROXY_SERVER);
        System.setProperty("CULTURE", getString(R.string.culture_info));
        System.setProperty("RELEASE", "true");
    }

    /**
     * Image Loader
     */
    private void initImageLoader() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        int memoryClass = am.getMemoryClass();
        // Gives the memory cache a quarter of the per-app heap limit in megabytes, converted to
        // bytes. A memory class of 64 gives 16 * 1024 * 1024 = 16777216 bytes; integer division
        // makes a memory class of 10 give 2 MB.
        int cacheSize = (memoryClass / 4) * 1024 * 1024;

        // UNIVERSAL IMAGE LOADER SETUP
        DisplayImageOptions defaultOptions = DisplayImageOptionsHelper.forApplicationAsDefault();

        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .defaultDisplayImageOptions(defaultOptions)
                .memoryCacheSize(cacheSize)
                .threadPoolSize(4)
                .discCacheFileNameGenerator(new HashCodeFileNameGenerator())
                .memoryCache(new WeakMemoryCache())
                .build();

        // Configures the process-wide ImageLoader singleton, which must be initialized before any
        // display call uses it.
        ImageLoader.getInstance().init(config);
    }
}
