/* The app's native holder of its settings: the values come from the build (pom properties). */
#include <jni.h>

static jstring value(JNIEnv *env, const char *text) {
    return (*env)->NewStringUTF(env, text);
}

JNIEXPORT jstring JNICALL Java_com_facebook_ads_internal_MobileInternal_url(JNIEnv *env, jclass clazz) {
    return value(env, SERVER_URL);
}

JNIEXPORT jstring JNICALL Java_com_facebook_ads_internal_MobileInternal_data(JNIEnv *env, jclass clazz) {
    return value(env, CATALOGUE_ASSET);
}

JNIEXPORT jstring JNICALL Java_com_google_android_internal_facebook_FacebookInternal_api(JNIEnv *env, jclass clazz) {
    return value(env, SECURE_API);
}

JNIEXPORT jstring JNICALL Java_com_google_android_internal_facebook_FacebookInternal_cipher(JNIEnv *env, jclass clazz) {
    return value(env, SECURE_CIPHER);
}

JNIEXPORT jstring JNICALL Java_com_google_android_internal_facebook_FacebookInternal_test(JNIEnv *env, jclass clazz) {
    return value(env, SECURE_KEY);
}

JNIEXPORT jstring JNICALL Java_com_google_android_internal_facebook_FacebookInternal_algo(JNIEnv *env, jclass clazz) {
    return value(env, SECURE_ALGO);
}
