/*
 * Stand-in for the native 3D engine (libS3DClient, not rebuilt). It implements every native
 * method of the Java layer; each writes one line through android.util.Log under the tag
 * "S3DEngine", naming the call and its arguments, and does nothing else.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>

static void say(JNIEnv *env, const char *call, const char *flag, int count, ...)
{
	char line[8192];
	size_t len = snprintf(line, sizeof line - 2, "%s(%s", call, flag ? flag : "");
	va_list args;
	va_start(args, count);
	for (int i = 0; i < count; i++) {
		jstring arg = va_arg(args, jstring);
		const char *text = arg ? (*env)->GetStringUTFChars(env, arg, NULL) : NULL;
		if (len < sizeof line - 2)
			len += snprintf(line + len, sizeof line - 2 - len, i ? ", \"%s\"" : "\"%s\"", text ? text : "null");
		if (text)
			(*env)->ReleaseStringUTFChars(env, arg, text);
	}
	va_end(args);
	if (len > sizeof line - 2)
		len = sizeof line - 2;
	line[len] = ')';
	line[len + 1] = 0;

	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "S3DEngine"), (*env)->NewStringUTF(env, line));
}

#define BRIDGE(name) JNIEXPORT void JNICALL Java_com_belritia_wildelephant_Bridge_##name
#define ENGINE(name) JNIEXPORT void JNICALL Java_com_belritia_wildelephant_S3DEngine_##name

BRIDGE(callBackGameCenterLogin)(JNIEnv *env, jclass c, jboolean loggedIn)
{
	say(env, "callBackGameCenterLogin", loggedIn ? "true" : "false", 0);
}

BRIDGE(callBackPurchase)(JNIEnv *env, jclass c, jstring sku, jstring json, jstring signature)
{
	say(env, "callBackPurchase", NULL, 3, sku, json, signature);
}

BRIDGE(callBackPurchaseRestore)(JNIEnv *env, jclass c, jstring sku, jstring json, jstring signature)
{
	say(env, "callBackPurchaseRestore", NULL, 3, sku, json, signature);
}

BRIDGE(callBackPurchaseFailure)(JNIEnv *env, jclass c, jstring message)
{
	say(env, "callBackPurchaseFailure", NULL, 1, message);
}

BRIDGE(callBackPurchaseAmazon)(JNIEnv *env, jclass c, jstring sku, jstring receiptId, jstring token)
{
	say(env, "callBackPurchaseAmazon", NULL, 3, sku, receiptId, token);
}

BRIDGE(callBackPurchaseAmazonRestore)(JNIEnv *env, jclass c, jstring sku, jstring receiptId)
{
	say(env, "callBackPurchaseAmazonRestore", NULL, 2, sku, receiptId);
}

BRIDGE(callBackPurchaseAmazonFailure)(JNIEnv *env, jclass c, jstring message)
{
	say(env, "callBackPurchaseAmazonFailure", NULL, 1, message);
}

ENGINE(pause)(JNIEnv *env, jclass c)
{
	say(env, "pause", NULL, 0);
}

ENGINE(resume)(JNIEnv *env, jclass c)
{
	say(env, "resume", NULL, 0);
}

ENGINE(reward)(JNIEnv *env, jclass c, jboolean skipped)
{
	say(env, "reward", skipped ? "true" : "false", 0);
}
