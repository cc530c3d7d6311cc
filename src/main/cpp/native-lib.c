#include <jni.h>

/* MyApplication.getBaseUrl(): the catalogue address, given to the build as BASE_URL (pom.xml's base.url). */
JNIEXPORT jstring JNICALL
Java_com_belnotro_mowziesmodsmutant_MyApplication_getBaseUrl(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, BASE_URL);
}
