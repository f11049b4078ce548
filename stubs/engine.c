/* Stand-in for the native spreadsheet engine (not the engine itself): it reports the full build
 * and prints the commands and documents it is sent to stderr. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT jint JNICALL Java_garlera_applications_allmakers_MainGarleRaClass_libGetDirectCData(JNIEnv *env, jclass cls, jint index)
{
	return index == 0 ? 1 : 0; /* 1: MainGarleRaClass.BUILD_TYPE_FULL */
}

JNIEXPORT void JNICALL Java_garlera_applications_allmakers_MainGarleRaClass_libSendCommand(JNIEnv *env, jclass cls, jint cmd)
{
	fprintf(stderr, "engine: command %d\n", cmd);
}

JNIEXPORT void JNICALL Java_garlera_applications_allmakers_MainGarleRaClass_libOpenDocument(JNIEnv *env, jclass cls, jstring path)
{
	const char *chars = (*env)->GetStringUTFChars(env, path, NULL);
	fprintf(stderr, "engine: open %s\n", chars);
	(*env)->ReleaseStringUTFChars(env, path, chars);
}
