/*
 * Stand-in for the native libraries "keys" (Const, nfcold.Desfire) and "keys-emting" (SDK extras.Constants),
 * which hold the app's credentials and are not part of the source tree. Built by the Maven build with gcc
 * into <build>/native/libkeys.so and libkeys-emting.so. Each getter returns the environment variable named
 * like the Java method (e.g. getOpenApiXClientIdPRO), or "" where it is unset. No key is written here.
 */
#include <jni.h>
#include <stdlib.h>

static jstring env_or_empty(JNIEnv *env, const char *name) {
    const char *value = getenv(name);
    return (*env)->NewStringUTF(env, value != NULL ? value : "");
}

/* jstring Java_<class>_<method>(JNIEnv *, jclass) for  static native String method();  */
#define KEY(cls, method)                                                         \
    JNIEXPORT jstring JNICALL Java_##cls##_##method(JNIEnv *env, jclass clazz) { \
        (void) clazz;                                                            \
        return env_or_empty(env, #method);                                       \
    }

KEY(com_renletia_emt_Const, getEmtClientId)
KEY(com_renletia_emt_Const, getEmtPasskey)
KEY(com_renletia_emt_Const, getEmtIdClientGetStops)
KEY(com_renletia_emt_Const, getEmtPasskeyGetStops)
KEY(com_renletia_emt_Const, getEmtSubscriptionsId)
KEY(com_renletia_emt_Const, getEmtSubscriptionsPasskey)
KEY(com_renletia_emt_Const, getNfcUser)
KEY(com_renletia_emt_Const, getNfcPassword)
KEY(com_renletia_emt_Const, getOpenApiApiKeyDEV)
KEY(com_renletia_emt_Const, getOpenApiXClientIdDEV)
KEY(com_renletia_emt_Const, getOpenApiPassKeyDEV)
KEY(com_renletia_emt_Const, getOpenApiApiKeyPRO)
KEY(com_renletia_emt_Const, getOpenApiXClientIdPRO)
KEY(com_renletia_emt_Const, getOpenApiPassKeyPRO)
KEY(com_renletia_emt_nfcold_Desfire, getDesfirePassword)
KEY(com_renletia_emt_nfcold_Desfire, getDesfireUser)
KEY(es_renletia_emtingsdk_extras_Constants, getSSLPinEMTDev)
KEY(es_renletia_emtingsdk_extras_Constants, getSSLPinEMTDev2)
KEY(es_renletia_emtingsdk_extras_Constants, getSSLPinEMTPro)
KEY(es_renletia_emtingsdk_extras_Constants, getBearerMPassPRO)
KEY(es_renletia_emtingsdk_extras_Constants, getXClientIdMpassPRO)
KEY(es_renletia_emtingsdk_extras_Constants, getXClientIdMpassDEV)
KEY(es_renletia_emtingsdk_extras_Constants, getPasskeyMPassPRO)
KEY(es_renletia_emtingsdk_extras_Constants, getPasskeyMPassDEV)
KEY(es_renletia_emtingsdk_extras_Constants, getBearerMPassPRE)
KEY(es_renletia_emtingsdk_extras_Constants, getOpenApiXClientIdPRO)
KEY(es_renletia_emtingsdk_extras_Constants, getOperatorIdMpassPRO)
KEY(es_renletia_emtingsdk_extras_Constants, getOperatorIdMpassDEV)
KEY(es_renletia_emtingsdk_extras_Constants, getATPreKey)
KEY(es_renletia_emtingsdk_extras_Constants, getATProKey)
KEY(es_renletia_emtingsdk_extras_Constants, getNewsApiKey)
KEY(es_renletia_emtingsdk_extras_Constants, getBikeSeed)
