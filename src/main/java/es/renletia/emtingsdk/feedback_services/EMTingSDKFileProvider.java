package es.renletia.emtingsdk.feedback_services;

import androidx.core.content.FileProvider;

/**
 * This class is used to provide content URIs for files shared by the SDK
 */
public class EMTingSDKFileProvider extends FileProvider {
}
