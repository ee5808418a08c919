/* Stand-in for the native RTI library (lib<RTI_LIBRARY>.so). It implements no RTI itself: at load
 * time it asks standin.jni.NativeBridge for the native methods of the library's project classes and
 * registers one libffi closure per method. Each closure boxes its arguments into an Object[], calls
 * NativeBridge.dispatch(self, class, name, signature, args) and unboxes the result. A Java exception
 * thrown by the dispatcher stays pending, so the project's caller sees it thrown.
 * Built once per library name: gcc -shared -fPIC -DRTI_LIBRARY="\"name\"" ... bridge.c -lffi */
#include <jni.h>
#include <ffi.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#ifndef RTI_LIBRARY
#error "RTI_LIBRARY must give the library name"
#endif

/* One registered native method. */
typedef struct {
    jclass cls;        /* global refs */
    jstring name;
    jstring sig;
    char *codes;       /* one type code per parameter, then the return code */
    int nargs;
    int isStatic;
    ffi_cif cif;
    ffi_type **types;
} Entry;

static const char BOX_CODES[] = "ZBCSIJFD";
static const char *BOX_CLASSES[] = {
    "java/lang/Boolean", "java/lang/Byte", "java/lang/Character", "java/lang/Short",
    "java/lang/Integer", "java/lang/Long", "java/lang/Float", "java/lang/Double"
};
static const char *UNBOX_NAMES[] = {
    "booleanValue", "byteValue", "charValue", "shortValue",
    "intValue", "longValue", "floatValue", "doubleValue"
};

static jclass bridgeClass;
static jclass objectClass;
static jmethodID dispatchId;
static jclass boxClass[8];
static jmethodID valueOfId[8];
static jmethodID unboxId[8];

static int boxIndex(char code)
{
    const char *p = strchr(BOX_CODES, code);
    return p ? (int) (p - BOX_CODES) : -1;
}

static ffi_type *ffiType(char code)
{
    switch (code) {
    case 'Z': return &ffi_type_uint8;
    case 'B': return &ffi_type_sint8;
    case 'C': return &ffi_type_uint16;
    case 'S': return &ffi_type_sint16;
    case 'I': return &ffi_type_sint32;
    case 'J': return &ffi_type_sint64;
    case 'F': return &ffi_type_float;
    case 'D': return &ffi_type_double;
    case 'V': return &ffi_type_void;
    default:  return &ffi_type_pointer;
    }
}

/* A zero result, as left when the dispatcher threw. */
static void zeroResult(char code, void *ret)
{
    switch (code) {
    case 'V': break;
    case 'F': *(jfloat *) ret = 0; break;
    case 'D': *(jdouble *) ret = 0; break;
    case 'J': *(jlong *) ret = 0; break;
    case 'L': *(jobject *) ret = NULL; break;
    default:  *(ffi_arg *) ret = 0; break;
    }
}

/* The body of every closure: args[0] is the JNIEnv*, args[1] the receiver or class. */
static void forward(ffi_cif *cif, void *ret, void **args, void *data)
{
    Entry *e = (Entry *) data;
    JNIEnv *env = *(JNIEnv **) args[0];
    jobject self = e->isStatic ? NULL : *(jobject *) args[1];
    char rc = e->codes[e->nargs];
    jobjectArray boxed;
    jobject result;
    jvalue v;
    int i, k;

    (void) cif;
    zeroResult(rc, ret);
    if ((*env)->PushLocalFrame(env, e->nargs + 4) < 0)
        return;
    boxed = (*env)->NewObjectArray(env, e->nargs, objectClass, NULL);
    for (i = 0; boxed != NULL && i < e->nargs; i++) {
        char c = e->codes[i];
        void *p = args[i + 2];
        jobject arg;
        if (c == 'L') {
            arg = *(jobject *) p;
        } else {
            switch (c) {
            case 'Z': v.z = *(jboolean *) p; break;
            case 'B': v.b = *(jbyte *) p; break;
            case 'C': v.c = *(jchar *) p; break;
            case 'S': v.s = *(jshort *) p; break;
            case 'I': v.i = *(jint *) p; break;
            case 'J': v.j = *(jlong *) p; break;
            case 'F': v.f = *(jfloat *) p; break;
            default:  v.d = *(jdouble *) p; break;
            }
            k = boxIndex(c);
            arg = (*env)->CallStaticObjectMethodA(env, boxClass[k], valueOfId[k], &v);
            if ((*env)->ExceptionCheck(env))
                break;
        }
        (*env)->SetObjectArrayElement(env, boxed, i, arg);
    }
    if ((*env)->ExceptionCheck(env) || boxed == NULL) {
        (*env)->PopLocalFrame(env, NULL);
        return;
    }
    result = (*env)->CallStaticObjectMethod(env, bridgeClass, dispatchId, self, e->cls, e->name,
                                            e->sig, boxed);
    if ((*env)->ExceptionCheck(env) || rc == 'V' || (result == NULL && rc != 'L')) {
        (*env)->PopLocalFrame(env, NULL);
        return;
    }
    if (rc == 'L') {
        *(jobject *) ret = (*env)->PopLocalFrame(env, result);
        return;
    }
    k = boxIndex(rc);
    switch (rc) {
    case 'Z': *(ffi_arg *) ret = (*env)->CallBooleanMethod(env, result, unboxId[k]); break;
    case 'B': *(ffi_sarg *) ret = (*env)->CallByteMethod(env, result, unboxId[k]); break;
    case 'C': *(ffi_arg *) ret = (*env)->CallCharMethod(env, result, unboxId[k]); break;
    case 'S': *(ffi_sarg *) ret = (*env)->CallShortMethod(env, result, unboxId[k]); break;
    case 'I': *(ffi_sarg *) ret = (*env)->CallIntMethod(env, result, unboxId[k]); break;
    case 'J': *(jlong *) ret = (*env)->CallLongMethod(env, result, unboxId[k]); break;
    case 'F': *(jfloat *) ret = (*env)->CallFloatMethod(env, result, unboxId[k]); break;
    default:  *(jdouble *) ret = (*env)->CallDoubleMethod(env, result, unboxId[k]); break;
    }
    (*env)->PopLocalFrame(env, NULL);
}

/* Builds and registers the closure of one native method; returns 0 on success. */
static int bind(JNIEnv *env, jclass cls, jstring name, jstring sig, jstring codes, jboolean isStatic)
{
    Entry *e = calloc(1, sizeof(Entry));
    const char *chars;
    ffi_closure *closure;
    void *code;
    JNINativeMethod method;
    int i, rc;

    if (e == NULL)
        return -1;
    e->cls = (*env)->NewGlobalRef(env, cls);
    e->name = (*env)->NewGlobalRef(env, name);
    e->sig = (*env)->NewGlobalRef(env, sig);
    e->isStatic = isStatic;
    chars = (*env)->GetStringUTFChars(env, codes, NULL);
    if (chars == NULL)
        return -1;
    e->codes = strdup(chars);
    (*env)->ReleaseStringUTFChars(env, codes, chars);
    e->nargs = (int) strlen(e->codes) - 1;
    e->types = calloc(e->nargs + 2, sizeof(ffi_type *));
    if (e->codes == NULL || e->types == NULL)
        return -1;
    e->types[0] = &ffi_type_pointer;
    e->types[1] = &ffi_type_pointer;
    for (i = 0; i < e->nargs; i++)
        e->types[i + 2] = ffiType(e->codes[i]);
    if (ffi_prep_cif(&e->cif, FFI_DEFAULT_ABI, e->nargs + 2, ffiType(e->codes[e->nargs]),
                     e->types) != FFI_OK)
        return -1;
    closure = ffi_closure_alloc(sizeof(ffi_closure), &code);
    if (closure == NULL || ffi_prep_closure_loc(closure, &e->cif, forward, e, code) != FFI_OK)
        return -1;

    method.name = (char *) (*env)->GetStringUTFChars(env, name, NULL);
    method.signature = (char *) (*env)->GetStringUTFChars(env, sig, NULL);
    method.fnPtr = code;
    rc = (method.name && method.signature) ? (*env)->RegisterNatives(env, cls, &method, 1) : -1;
    if (method.name)
        (*env)->ReleaseStringUTFChars(env, name, method.name);
    if (method.signature)
        (*env)->ReleaseStringUTFChars(env, sig, method.signature);
    return rc;
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
    JNIEnv *env;
    jclass cls;
    jmethodID nativesId, booleanValue;
    jstring library;
    jobjectArray list;
    jsize n, i;
    int k;
    char sig[64];

    (void) reserved;
    if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_8) != JNI_OK)
        return JNI_ERR;

    cls = (*env)->FindClass(env, "java/lang/Object");
    if (cls == NULL)
        return JNI_ERR;
    objectClass = (*env)->NewGlobalRef(env, cls);
    for (k = 0; k < 8; k++) {
        cls = (*env)->FindClass(env, BOX_CLASSES[k]);
        if (cls == NULL)
            return JNI_ERR;
        boxClass[k] = (*env)->NewGlobalRef(env, cls);
        snprintf(sig, sizeof sig, "(%c)L%s;", BOX_CODES[k], BOX_CLASSES[k]);
        valueOfId[k] = (*env)->GetStaticMethodID(env, boxClass[k], "valueOf", sig);
        snprintf(sig, sizeof sig, "()%c", BOX_CODES[k]);
        unboxId[k] = (*env)->GetMethodID(env, boxClass[k], UNBOX_NAMES[k], sig);
        if (valueOfId[k] == NULL || unboxId[k] == NULL)
            return JNI_ERR;
    }
    booleanValue = unboxId[0];

    cls = (*env)->FindClass(env, "standin/jni/NativeBridge");
    if (cls == NULL)
        return JNI_ERR;
    bridgeClass = (*env)->NewGlobalRef(env, cls);
    dispatchId = (*env)->GetStaticMethodID(env, bridgeClass, "dispatch",
        "(Ljava/lang/Object;Ljava/lang/Class;Ljava/lang/String;Ljava/lang/String;[Ljava/lang/Object;)"
        "Ljava/lang/Object;");
    nativesId = (*env)->GetStaticMethodID(env, bridgeClass, "natives",
                                          "(Ljava/lang/String;)[Ljava/lang/Object;");
    if (dispatchId == NULL || nativesId == NULL)
        return JNI_ERR;

    library = (*env)->NewStringUTF(env, RTI_LIBRARY);
    if (library == NULL)
        return JNI_ERR;
    list = (jobjectArray) (*env)->CallStaticObjectMethod(env, bridgeClass, nativesId, library);
    if (list == NULL || (*env)->ExceptionCheck(env))
        return JNI_ERR;

    /* 5 entries per method: class, name, signature, type codes, isStatic */
    n = (*env)->GetArrayLength(env, list);
    for (i = 0; i + 4 < n; i += 5) {
        jclass c = (*env)->GetObjectArrayElement(env, list, i);
        jstring name = (*env)->GetObjectArrayElement(env, list, i + 1);
        jstring msig = (*env)->GetObjectArrayElement(env, list, i + 2);
        jstring codes = (*env)->GetObjectArrayElement(env, list, i + 3);
        jobject isStatic = (*env)->GetObjectArrayElement(env, list, i + 4);
        jboolean st = (*env)->CallBooleanMethod(env, isStatic, booleanValue);
        if ((*env)->ExceptionCheck(env) || bind(env, c, name, msig, codes, st) != 0
            || (*env)->ExceptionCheck(env))
            return JNI_ERR;
        (*env)->DeleteLocalRef(env, c);
        (*env)->DeleteLocalRef(env, name);
        (*env)->DeleteLocalRef(env, msig);
        (*env)->DeleteLocalRef(env, codes);
        (*env)->DeleteLocalRef(env, isStatic);
    }
    (*env)->DeleteLocalRef(env, list);
    (*env)->DeleteLocalRef(env, library);
    return JNI_VERSION_1_8;
}
