/*
 * Stand-in for the app's native "common" library (libcommon.so), built by gcc in the build.
 * checkAuth always refuses (0): no key or setting here makes it pass. initNativeLib does nothing.
 * getEncryptByKey is declared by NativeManager but has no implementation here.
 */
#include <jni.h>

JNIEXPORT void JNICALL
Java_c_plus_plan_common_NativeManager_initNativeLib(JNIEnv *env, jclass clazz, jobject context, jboolean debug) {
}

JNIEXPORT jint JNICALL
Java_c_plus_plan_common_NativeManager_checkAuth(JNIEnv *env, jobject self) {
    return 0;
}
