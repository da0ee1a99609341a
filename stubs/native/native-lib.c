/*
 * Stand-in for the app's native library "native-lib" (the real one is not available).
 * SplashViewModel's getKey/getValue answer the system properties "native-lib.key" and
 * "native-lib.value" (an empty string when unset); launch does nothing.
 */
#include <jni.h>

static jstring property(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty,
            (*env)->NewStringUTF(env, name), (*env)->NewStringUTF(env, ""));
}

JNIEXPORT jstring JNICALL
Java_com_zalvirio_truck_ui_splash_SplashViewModel_getKey(JNIEnv *env, jobject self) {
    return property(env, "native-lib.key");
}

JNIEXPORT jstring JNICALL
Java_com_zalvirio_truck_ui_splash_SplashViewModel_getValue(JNIEnv *env, jobject self) {
    return property(env, "native-lib.value");
}

JNIEXPORT void JNICALL
Java_com_zalvirio_truck_ui_splash_SplashViewModel_launch(JNIEnv *env, jobject self) {
}
