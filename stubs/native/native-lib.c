/* Stand-in for the app's native library "native-lib": the real one is not in the source tree.
 * It hands MainActivity a stand-in key, not the real one; the stand-in API server encrypts with the same key. */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_obverio_team_MainActivity_getMsgFromJni2(JNIEnv *env, jclass cls, jobject context) {
    return (*env)->NewStringUTF(env, "stand-in-key-for-local-tests");
}
