/* Stand-in for the game's native engine: each export prints its call and returns a plain value. */
#include <jni.h>
#include <stdio.h>

/* conceptLiMemb.biClEve: the EGL config as red, green, blue, alpha, depth and stencil bits (alpha 0: opaque surface) */
static const jint egl_config[6] = {8, 8, 8, 0, 16, 8};

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    fprintf(stderr, "engine: library loaded\n");
    fflush(stderr);
    return JNI_VERSION_1_6;
}

JNIEXPORT void JNICALL Java_renleRio_itRelaDeb_bindingScoPa_funcMecExpl_functorBrAsso(JNIEnv *env, jclass cls) {
    fprintf(stderr, "engine: renleRio.itRelaDeb.bindingScoPa.funcMecExpl.functorBrAsso()\n");
    fflush(stderr);
}

JNIEXPORT void JNICALL Java_renleRio_itRelaDeb_bindingScoPa_sequentialRefGeneric_mostMiddlewareHierarchy_builHandle(JNIEnv *env, jclass cls, jstring imgPath) {
    const char *imgPath_s = imgPath ? (*env)->GetStringUTFChars(env, imgPath, NULL) : NULL;
    fprintf(stderr, "engine: renleRio.itRelaDeb.bindingScoPa.sequentialRefGeneric.mostMiddlewareHierarchy.builHandle(%s)\n", imgPath_s ? imgPath_s : "null");
    fflush(stderr);
    if (imgPath_s) (*env)->ReleaseStringUTFChars(env, imgPath, imgPath_s);
}

JNIEXPORT void JNICALL Java_renleRio_itRelaDeb_bindingScoPa_textImp_forwardAtoOpaque(JNIEnv *env, jclass cls, jint i, jint i2) {
    fprintf(stderr, "engine: renleRio.itRelaDeb.bindingScoPa.textImp.forwardAtoOpaque(%d, %d)\n", (int) i, (int) i2);
    fflush(stderr);
}

JNIEXPORT void JNICALL Java_app_core_purchases_PurchaseController_bacIlDefine(JNIEnv *env, jclass cls) {
    fprintf(stderr, "engine: app.core.purchases.PurchaseController.bacIlDefine()\n");
    fflush(stderr);
}

JNIEXPORT void JNICALL Java_app_core_purchases_PurchaseController_blockStl(JNIEnv *env, jclass cls) {
    fprintf(stderr, "engine: app.core.purchases.PurchaseController.blockStl()\n");
    fflush(stderr);
}

JNIEXPORT void JNICALL Java_app_core_purchases_PurchaseController_copyTasImp(JNIEnv *env, jclass cls, jint num, jstring msg) {
    const char *msg_s = msg ? (*env)->GetStringUTFChars(env, msg, NULL) : NULL;
    fprintf(stderr, "engine: app.core.purchases.PurchaseController.copyTasImp(%d, %s)\n", (int) num, msg_s ? msg_s : "null");
    fflush(stderr);
    if (msg_s) (*env)->ReleaseStringUTFChars(env, msg, msg_s);
}

JNIEXPORT void JNICALL Java_app_core_purchases_PurchaseController_databaseClone(JNIEnv *env, jclass cls, jstring a, jstring b, jstring c, jstring d, jstring e) {
    const char *a_s = a ? (*env)->GetStringUTFChars(env, a, NULL) : NULL;
    const char *b_s = b ? (*env)->GetStringUTFChars(env, b, NULL) : NULL;
    const char *c_s = c ? (*env)->GetStringUTFChars(env, c, NULL) : NULL;
    const char *d_s = d ? (*env)->GetStringUTFChars(env, d, NULL) : NULL;
    const char *e_s = e ? (*env)->GetStringUTFChars(env, e, NULL) : NULL;
    fprintf(stderr, "engine: app.core.purchases.PurchaseController.databaseClone(%s, %s, %s, %s, %s)\n", a_s ? a_s : "null", b_s ? b_s : "null", c_s ? c_s : "null", d_s ? d_s : "null", e_s ? e_s : "null");
    fflush(stderr);
    if (a_s) (*env)->ReleaseStringUTFChars(env, a, a_s);
    if (b_s) (*env)->ReleaseStringUTFChars(env, b, b_s);
    if (c_s) (*env)->ReleaseStringUTFChars(env, c, c_s);
    if (d_s) (*env)->ReleaseStringUTFChars(env, d, d_s);
    if (e_s) (*env)->ReleaseStringUTFChars(env, e, e_s);
}

JNIEXPORT void JNICALL Java_app_core_purchases_PurchaseController_desiPersistence(JNIEnv *env, jclass cls, jint num, jstring msg) {
    const char *msg_s = msg ? (*env)->GetStringUTFChars(env, msg, NULL) : NULL;
    fprintf(stderr, "engine: app.core.purchases.PurchaseController.desiPersistence(%d, %s)\n", (int) num, msg_s ? msg_s : "null");
    fflush(stderr);
    if (msg_s) (*env)->ReleaseStringUTFChars(env, msg, msg_s);
}

JNIEXPORT void JNICALL Java_app_core_purchases_PurchaseController_escaCoveDisk(JNIEnv *env, jclass cls, jint num, jstring msg) {
    const char *msg_s = msg ? (*env)->GetStringUTFChars(env, msg, NULL) : NULL;
    fprintf(stderr, "engine: app.core.purchases.PurchaseController.escaCoveDisk(%d, %s)\n", (int) num, msg_s ? msg_s : "null");
    fflush(stderr);
    if (msg_s) (*env)->ReleaseStringUTFChars(env, msg, msg_s);
}

JNIEXPORT void JNICALL Java_app_core_purchases_PurchaseController_infiniteInstancePla(JNIEnv *env, jclass cls, jstring a, jstring b, jstring c, jstring d) {
    const char *a_s = a ? (*env)->GetStringUTFChars(env, a, NULL) : NULL;
    const char *b_s = b ? (*env)->GetStringUTFChars(env, b, NULL) : NULL;
    const char *c_s = c ? (*env)->GetStringUTFChars(env, c, NULL) : NULL;
    const char *d_s = d ? (*env)->GetStringUTFChars(env, d, NULL) : NULL;
    fprintf(stderr, "engine: app.core.purchases.PurchaseController.infiniteInstancePla(%s, %s, %s, %s)\n", a_s ? a_s : "null", b_s ? b_s : "null", c_s ? c_s : "null", d_s ? d_s : "null");
    fflush(stderr);
    if (a_s) (*env)->ReleaseStringUTFChars(env, a, a_s);
    if (b_s) (*env)->ReleaseStringUTFChars(env, b, b_s);
    if (c_s) (*env)->ReleaseStringUTFChars(env, c, c_s);
    if (d_s) (*env)->ReleaseStringUTFChars(env, d, d_s);
}

JNIEXPORT void JNICALL Java_app_core_purchases_PurchaseController_mechanismForwSchedule(JNIEnv *env, jclass cls, jint num, jstring msg) {
    const char *msg_s = msg ? (*env)->GetStringUTFChars(env, msg, NULL) : NULL;
    fprintf(stderr, "engine: app.core.purchases.PurchaseController.mechanismForwSchedule(%d, %s)\n", (int) num, msg_s ? msg_s : "null");
    fflush(stderr);
    if (msg_s) (*env)->ReleaseStringUTFChars(env, msg, msg_s);
}

JNIEXPORT void JNICALL Java_app_core_purchases_PurchaseController_ovePartInvariants(JNIEnv *env, jclass cls, jint num, jstring msg) {
    const char *msg_s = msg ? (*env)->GetStringUTFChars(env, msg, NULL) : NULL;
    fprintf(stderr, "engine: app.core.purchases.PurchaseController.ovePartInvariants(%d, %s)\n", (int) num, msg_s ? msg_s : "null");
    fflush(stderr);
    if (msg_s) (*env)->ReleaseStringUTFChars(env, msg, msg_s);
}

JNIEXPORT void JNICALL Java_app_core_purchases_PurchaseController_proIterateOverflow(JNIEnv *env, jclass cls) {
    fprintf(stderr, "engine: app.core.purchases.PurchaseController.proIterateOverflow()\n");
    fflush(stderr);
}

JNIEXPORT void JNICALL Java_app_core_purchases_PurchaseController_procLibrInt(JNIEnv *env, jclass cls, jstring a, jstring b, jstring c) {
    const char *a_s = a ? (*env)->GetStringUTFChars(env, a, NULL) : NULL;
    const char *b_s = b ? (*env)->GetStringUTFChars(env, b, NULL) : NULL;
    const char *c_s = c ? (*env)->GetStringUTFChars(env, c, NULL) : NULL;
    fprintf(stderr, "engine: app.core.purchases.PurchaseController.procLibrInt(%s, %s, %s)\n", a_s ? a_s : "null", b_s ? b_s : "null", c_s ? c_s : "null");
    fflush(stderr);
    if (a_s) (*env)->ReleaseStringUTFChars(env, a, a_s);
    if (b_s) (*env)->ReleaseStringUTFChars(env, b, b_s);
    if (c_s) (*env)->ReleaseStringUTFChars(env, c, c_s);
}

JNIEXPORT void JNICALL Java_app_core_purchases_PurchaseController_programmingPre(JNIEnv *env, jclass cls, jint num, jstring msg) {
    const char *msg_s = msg ? (*env)->GetStringUTFChars(env, msg, NULL) : NULL;
    fprintf(stderr, "engine: app.core.purchases.PurchaseController.programmingPre(%d, %s)\n", (int) num, msg_s ? msg_s : "null");
    fflush(stderr);
    if (msg_s) (*env)->ReleaseStringUTFChars(env, msg, msg_s);
}

JNIEXPORT void JNICALL Java_renleRio_asDesSta_inlinePrefixSta_businessCh_FecW_1(JNIEnv *env, jclass cls) {
    fprintf(stderr, "engine: renleRio.asDesSta.inlinePrefixSta.businessCh.FecW_()\n");
    fflush(stderr);
}

JNIEXPORT jboolean JNICALL Java_renleRio_asDesSta_inlinePrefixSta_businessCh_Incs2JJrQxCTIuOj(JNIEnv *env, jclass cls, jboolean param) {
    fprintf(stderr, "engine: renleRio.asDesSta.inlinePrefixSta.businessCh.Incs2JJrQxCTIuOj(%d)\n", (int) param);
    fflush(stderr);
    return 0;
}

JNIEXPORT void JNICALL Java_renleRio_immediateAsseSoft_attrRo_diForCandidate_streamHe(JNIEnv *env, jclass cls, jstring tag, jint type, jstring message) {
    const char *tag_s = tag ? (*env)->GetStringUTFChars(env, tag, NULL) : NULL;
    const char *message_s = message ? (*env)->GetStringUTFChars(env, message, NULL) : NULL;
    fprintf(stderr, "engine: renleRio.immediateAsseSoft.attrRo.diForCandidate.streamHe(%s, %d, %s)\n", tag_s ? tag_s : "null", (int) type, message_s ? message_s : "null");
    fflush(stderr);
    if (tag_s) (*env)->ReleaseStringUTFChars(env, tag, tag_s);
    if (message_s) (*env)->ReleaseStringUTFChars(env, message, message_s);
}

JNIEXPORT void JNICALL Java_renleRio_immediateAsseSoft_attrRo_diForCandidate_hardHardwareHash(JNIEnv *env, jclass cls) {
    fprintf(stderr, "engine: renleRio.immediateAsseSoft.attrRo.diForCandidate.hardHardwareHash()\n");
    fflush(stderr);
}

JNIEXPORT jintArray JNICALL Java_zenvaTor_slGlobOnline_platformLockLo_conceptLiMemb_biClEve(JNIEnv *env, jclass cls) {
    fprintf(stderr, "engine: zenvaTor.slGlobOnline.platformLockLo.conceptLiMemb.biClEve()\n");
    fflush(stderr);
    jintArray config = (*env)->NewIntArray(env, 6);
    (*env)->SetIntArrayRegion(env, config, 0, 6, egl_config);
    return config;
}

JNIEXPORT void JNICALL Java_zenvaTor_slGlobOnline_platformLockLo_NetworkBridge_constraintForwardingRvalue(JNIEnv *env, jobject self, jint context, jint callId, jint status, jstring body, jbyteArray data) {
    const char *body_s = body ? (*env)->GetStringUTFChars(env, body, NULL) : NULL;
    fprintf(stderr, "engine: zenvaTor.slGlobOnline.platformLockLo.NetworkBridge.constraintForwardingRvalue(%d, %d, %d, %s, byte[%d])\n", (int) context, (int) callId, (int) status, body_s ? body_s : "null", data ? (*env)->GetArrayLength(env, data) : -1);
    fflush(stderr);
    if (body_s) (*env)->ReleaseStringUTFChars(env, body, body_s);
}

JNIEXPORT void JNICALL Java_zenvaTor_slGlobOnline_platformLockLo_NetworkBridge_prFraChil(JNIEnv *env, jobject self, jint context, jint callId, jlong sent, jlong total, jlong downloadedBytes) {
    fprintf(stderr, "engine: zenvaTor.slGlobOnline.platformLockLo.NetworkBridge.prFraChil(%d, %d, %lld, %lld, %lld)\n", (int) context, (int) callId, (long long) sent, (long long) total, (long long) downloadedBytes);
    fflush(stderr);
}

JNIEXPORT void JNICALL Java_zenvaTor_slGlobOnline_platformLockLo_geHookPixel_roSubscriptDefer(JNIEnv *env, jclass cls, jfloat x, jfloat y, jfloat z, jlong timestamp) {
    fprintf(stderr, "engine: zenvaTor.slGlobOnline.platformLockLo.geHookPixel.roSubscriptDefer(%f, %f, %f, %lld)\n", (double) x, (double) y, (double) z, (long long) timestamp);
    fflush(stderr);
}

/* platform: the edit boxes, the inline input, the input panel, audio focus, text forms and the renderer's input */
JNIEXPORT void JNICALL Java_zenvaTor_slGlobOnline_platformLockLo_nestedOverloadPlac_handleField(JNIEnv *env, jclass cls, jint id) {
    fprintf(stderr, "engine: zenvaTor.slGlobOnline.platformLockLo.nestedOverloadPlac.handleField(%d)\n", (int) id);
    fflush(stderr);
}

JNIEXPORT void JNICALL Java_zenvaTor_slGlobOnline_platformLockLo_nestedOverloadPlac_updateText(JNIEnv *env, jclass cls, jint id, jstring text) {
    const char *text_s = text ? (*env)->GetStringUTFChars(env, text, NULL) : NULL;
    fprintf(stderr, "engine: zenvaTor.slGlobOnline.platformLockLo.nestedOverloadPlac.updateText(%d, %s)\n", (int) id, text_s ? text_s : "null");
    fflush(stderr);
    if (text_s) (*env)->ReleaseStringUTFChars(env, text, text_s);
}

JNIEXPORT void JNICALL Java_zenvaTor_slGlobOnline_platformLockLo_nestedOverloadPlac_submitText(JNIEnv *env, jclass cls, jint id, jstring text, jint focusState) {
    const char *text_s = text ? (*env)->GetStringUTFChars(env, text, NULL) : NULL;
    fprintf(stderr, "engine: zenvaTor.slGlobOnline.platformLockLo.nestedOverloadPlac.submitText(%d, %s, %d)\n", (int) id, text_s ? text_s : "null", (int) focusState);
    fflush(stderr);
    if (text_s) (*env)->ReleaseStringUTFChars(env, text, text_s);
}

JNIEXPORT void JNICALL Java_zenvaTor_slGlobOnline_platformLockLo_EditTextHost_inputChanged(JNIEnv *env, jclass cls, jstring text) {
    const char *text_s = text ? (*env)->GetStringUTFChars(env, text, NULL) : NULL;
    fprintf(stderr, "engine: zenvaTor.slGlobOnline.platformLockLo.EditTextHost.inputChanged(%s)\n", text_s ? text_s : "null");
    fflush(stderr);
    if (text_s) (*env)->ReleaseStringUTFChars(env, text, text_s);
}

JNIEXPORT void JNICALL Java_zenvaTor_slGlobOnline_platformLockLo_EditTextHost_inputAction(JNIEnv *env, jclass cls, jstring action, jstring text) {
    const char *action_s = action ? (*env)->GetStringUTFChars(env, action, NULL) : NULL;
    const char *text_s = text ? (*env)->GetStringUTFChars(env, text, NULL) : NULL;
    fprintf(stderr, "engine: zenvaTor.slGlobOnline.platformLockLo.EditTextHost.inputAction(%s, %s)\n", action_s ? action_s : "null", text_s ? text_s : "null");
    fflush(stderr);
    if (action_s) (*env)->ReleaseStringUTFChars(env, action, action_s);
    if (text_s) (*env)->ReleaseStringUTFChars(env, text, text_s);
}

JNIEXPORT void JNICALL Java_zenvaTor_slGlobOnline_platformLockLo_subRegisterRa_submitted(JNIEnv *env, jclass cls, jstring text) {
    const char *text_s = text ? (*env)->GetStringUTFChars(env, text, NULL) : NULL;
    fprintf(stderr, "engine: zenvaTor.slGlobOnline.platformLockLo.subRegisterRa.submitted(%s)\n", text_s ? text_s : "null");
    fflush(stderr);
    if (text_s) (*env)->ReleaseStringUTFChars(env, text, text_s);
}

JNIEXPORT void JNICALL Java_zenvaTor_slGlobOnline_platformLockLo_AudioFocusListener_focusLost(JNIEnv *env, jclass cls) {
    fprintf(stderr, "engine: zenvaTor.slGlobOnline.platformLockLo.AudioFocusListener.focusLost()\n");
    fflush(stderr);
}

JNIEXPORT void JNICALL Java_zenvaTor_slGlobOnline_platformLockLo_AudioFocusListener_focusLostTransient(JNIEnv *env, jclass cls) {
    fprintf(stderr, "engine: zenvaTor.slGlobOnline.platformLockLo.AudioFocusListener.focusLostTransient()\n");
    fflush(stderr);
}

JNIEXPORT void JNICALL Java_zenvaTor_slGlobOnline_platformLockLo_AudioFocusListener_focusDucked(JNIEnv *env, jclass cls) {
    fprintf(stderr, "engine: zenvaTor.slGlobOnline.platformLockLo.AudioFocusListener.focusDucked()\n");
    fflush(stderr);
}

JNIEXPORT void JNICALL Java_zenvaTor_slGlobOnline_platformLockLo_AudioFocusListener_focusGained(JNIEnv *env, jclass cls) {
    fprintf(stderr, "engine: zenvaTor.slGlobOnline.platformLockLo.AudioFocusListener.focusGained()\n");
    fflush(stderr);
}

JNIEXPORT void JNICALL Java_zenvaTor_slGlobOnline_platformLockLo_destroyPar_formReady(JNIEnv *env, jclass cls, jint width, jint height, jbyteArray pixels) {
    fprintf(stderr, "engine: zenvaTor.slGlobOnline.platformLockLo.destroyPar.formReady(%d, %d, byte[%d])\n", (int) width, (int) height, pixels ? (*env)->GetArrayLength(env, pixels) : -1);
    fflush(stderr);
}

JNIEXPORT void JNICALL Java_zenvaTor_slGlobOnline_platformLockLo_entityCa_cancel(JNIEnv *env, jobject self, jint id) {
    fprintf(stderr, "engine: zenvaTor.slGlobOnline.platformLockLo.entityCa.cancel(%d)\n", (int) id);
    fflush(stderr);
}

JNIEXPORT void JNICALL Java_zenvaTor_slGlobOnline_platformLockLo_entityCa_deliver(JNIEnv *env, jobject self, jintArray ids, jfloatArray xs, jfloatArray ys) {
    jsize n = (*env)->GetArrayLength(env, ids);
    jint *id = (*env)->GetIntArrayElements(env, ids, NULL);
    jfloat *x = (*env)->GetFloatArrayElements(env, xs, NULL);
    jfloat *y = (*env)->GetFloatArrayElements(env, ys, NULL);
    fprintf(stderr, "engine: zenvaTor.slGlobOnline.platformLockLo.entityCa.deliver(");
    for (jsize i = 0; i < n; i++) {
        fprintf(stderr, "%s%d: %f, %f", i ? "; " : "", (int) id[i], (double) x[i], (double) y[i]);
    }
    fprintf(stderr, ")\n");
    fflush(stderr);
    (*env)->ReleaseIntArrayElements(env, ids, id, JNI_ABORT);
    (*env)->ReleaseFloatArrayElements(env, xs, x, JNI_ABORT);
    (*env)->ReleaseFloatArrayElements(env, ys, y, JNI_ABORT);
}

JNIEXPORT void JNICALL Java_zenvaTor_slGlobOnline_platformLockLo_entityCa_updateViewport(JNIEnv *env, jobject self, jint id, jfloat x, jfloat y) {
    fprintf(stderr, "engine: zenvaTor.slGlobOnline.platformLockLo.entityCa.updateViewport(%d, %f, %f)\n", (int) id, (double) x, (double) y);
    fflush(stderr);
}

JNIEXPORT void JNICALL Java_zenvaTor_slGlobOnline_platformLockLo_entityCa_refresh(JNIEnv *env, jobject self) {
    fprintf(stderr, "engine: zenvaTor.slGlobOnline.platformLockLo.entityCa.refresh()\n");
    fflush(stderr);
}

JNIEXPORT jbyteArray JNICALL Java_renleRio_itRelaDeb_bindingScoPa_hardSoCallback_forOveAsse(JNIEnv *env, jclass cls, jstring path) {
    const char *path_s = path ? (*env)->GetStringUTFChars(env, path, NULL) : NULL;
    fprintf(stderr, "engine: renleRio.itRelaDeb.bindingScoPa.hardSoCallback.forOveAsse(%s)\n", path_s ? path_s : "null");
    fflush(stderr);
    if (path_s) (*env)->ReleaseStringUTFChars(env, path, path_s);
    return NULL;
}

JNIEXPORT void JNICALL Java_renleRio_itRelaDeb_bindingScoPa_hardSoCallback_ranPerformanceLoader(JNIEnv *env, jclass cls, jstring text) {
    const char *text_s = text ? (*env)->GetStringUTFChars(env, text, NULL) : NULL;
    fprintf(stderr, "engine: renleRio.itRelaDeb.bindingScoPa.hardSoCallback.ranPerformanceLoader(%s)\n", text_s ? text_s : "null");
    fflush(stderr);
    if (text_s) (*env)->ReleaseStringUTFChars(env, text, text_s);
}

JNIEXPORT void JNICALL Java_renleRio_itRelaDeb_bindingScoPa_hardSoCallback_sendMessage(JNIEnv *env, jclass cls, jstring message) {
    const char *message_s = message ? (*env)->GetStringUTFChars(env, message, NULL) : NULL;
    fprintf(stderr, "engine: renleRio.itRelaDeb.bindingScoPa.hardSoCallback.sendMessage(%s)\n", message_s ? message_s : "null");
    fflush(stderr);
    if (message_s) (*env)->ReleaseStringUTFChars(env, message, message_s);
}

JNIEXPORT void JNICALL Java_zenvaTor_slGlobOnline_platformLockLo_ViewHost_videoEvent(JNIEnv *env, jclass cls, jint index, jint event) {
    fprintf(stderr, "engine: zenvaTor.slGlobOnline.platformLockLo.ViewHost.videoEvent(%d, %d)\n", (int) index, (int) event);
    fflush(stderr);
}
