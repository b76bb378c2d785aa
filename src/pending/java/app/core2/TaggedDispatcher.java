/*
 * Lets one final class play many roles, chosen by the int `kind` that each constructor fixes: a
 * linked FIFO queue, per-key lock bookkeeping with a small pool, a camera use-case attach table,
 * quality-profile overrides, view-to-window matrix composition, whitespace-aware text offset
 * stepping, future and task callbacks, and a cached per-type lookup. Every role keeps its state in
 * the two untyped slots `payload` and `extra`, and each method casts them to the types its role
 * expects. Only the methods that match the constructor used can work on an instance; others fail
 * on their casts. The one piece of static state is the lazily built singleton returned by
 * getInstance.
 */
package app.core2;

import C.X_2;

import D.r_2;
import D.t_2;

import E.A_2;
import E.F0_2;
import E.G0_2;
import E.L_2;
import E.O0_2;
import E.Q0;
import E.V_2;
import E.W_2;
import E.x0_2;

import F8.v_2;

import G1.O_2;

import Gg.q_2;

import J1.f0_2;

import Q4.B_2;

import Se.I_2;
import Se.J_2;
import Se.o0_2;
import Se.s_2;

import T6.b_2;

import U.n_2;

import W0.H0_2;
import W0.i0_2;

import X0.K_2;

import Z.m_2;
import Z.o_2;

import aa.u_2;

import android.app.Application;
import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaCodec;
import android.os.Build;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowInsetsAnimation;

import androidx.camera.video.internal.compat.quirk.ExtraSupportedQualityQuirk;

import bh.a0_2;
import bh.b0_2;

import com.google.android.gms.internal.firebase_auth_api.zzac;
import com.google.android.gms.internal.firebase_auth_api.zzafj;
import com.google.android.gms.internal.firebase_auth_api.zzah;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaException;
import com.google.android.recaptcha.RecaptchaTasksClient;

import io.sentry.j1_2;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import q1.F;
import q1.z_2;

/**
 * A versatile class whose behaviour depends on its kind; {@code payload} and
 * {@code extra} hold the state used by that kind.
 */
public final class TaggedDispatcher implements I.c_2, Continuation, f0_2, SuccessContinuation, V1.d_2, K_2, Xh.e_2, V_2, J_2, b0_2 {

    /**
     * Chooses the branch taken in the Context constructor, F, onSuccess and toString. Methods that
     * do not switch on it simply cast the slots.
     */
    public final int kind;
    public Object payload;
    public Object extra;
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    public static TaggedDispatcher instance;

    /**
     * Kind 12 pairs a HashMap of per-key locks with the L4.c_2 pool that release() uses. Any kind
     * without a case, such as 0 or 7, gets two SparseIntArrays, and clearEntries() later clears
     * the one in payload.
     */
    public TaggedDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                payload = new Rect();
                extra = new Rect();
                break;
            case 12:
                payload = new HashMap<>();
                extra = new L4.c_2(0);
                break;
            case 24:
                this.payload = new AtomicReference<>();
                this.extra = new j0.e_2(0);
                break;
            default:
                payload = new SparseIntArray();
                extra = new SparseIntArray();
                break;
        }
    }

    public TaggedDispatcher(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Leaves both slots null, which is the empty state that enqueue() and poll() expect for a
     * queue.
     */
    public TaggedDispatcher(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * payload is a scratch matrix that applyViewTransform rebuilds at every level. extra is the
     * two-int buffer that getLocationInWindow fills.
     */
    public TaggedDispatcher(float[] matrix) {
        this.kind = 10;
        this.payload = matrix;
        this.extra = new int[2]; // location buffer
    }

    /**
     * The slots are swapped on purpose: the argument named payload goes into extra and the one
     * named extra goes into payload.
     */
    public TaggedDispatcher(int kind, Object payload, Object extra, boolean flag) {
        this.kind = kind;
        this.extra = payload;
        this.payload = extra;
    }

    /**
     * Pairs the task with its future so that cancel() can set the task's flag and also stop the
     * future.
     */
    public TaggedDispatcher(o0_2 scheduledTask, ScheduledFuture<?> future) {
        this.kind = 18;
        this.payload = scheduledTask;
        qh.l.t(future, "future");
        this.extra = future;
    }

    /**
     * After a successful return exactly one slot is non-null: payload holds a plain Messenger, or
     * extra holds a U6.f_2 wrapping the binder. Any other descriptor, null included, makes the
     * constructor throw RemoteException.
     */
    public TaggedDispatcher(IBinder binder) throws RemoteException {
        this.kind = 20;
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        int matchValue = 1;
        int isMessenger;
        // The != test compares references as a quick first check. The equals call below then
        // matches equal strings held in different objects, and a null descriptor leaves
        // isMessenger at 0.
        if (interfaceDescriptor != "android.os.IMessenger") {
            isMessenger = 0;
            if (interfaceDescriptor != null) {
                if (interfaceDescriptor.equals("android.os.IMessenger")) {
                    isMessenger = matchValue;
                }
            } else {
                matchValue = 0;
                isMessenger = matchValue;
            }
        } else {
            isMessenger = matchValue;
        }
        if (isMessenger != 0) {
            this.payload = new Messenger(binder);
            this.extra = null;
        } else {
            // The same reference-then-equals check for the compat descriptor; a null descriptor
            // fails it and reaches the throw.
            if (interfaceDescriptor != "com.google.android.gms.iid.IMessengerCompat" && (interfaceDescriptor == null
                    || !interfaceDescriptor.equals("com.google.android.gms.iid.IMessengerCompat"))) {
                g7.a_2.x("MessengerIpcClient",
                        "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
                throw new RemoteException();
            }
            this.extra = new U6.f_2(binder);
            this.payload = null;
        }
    }

    /**
     * extra is a synchronized map, so several threads can use it through this instance without
     * extra locking.
     */
    public TaggedDispatcher(q9.b_2 source) {
        this.kind = 16;
        this.extra = Collections.synchronizedMap(new HashMap<>());
        this.payload = source;
    }

    public TaggedDispatcher(I1.J_2 delegate, O_2 wrappedCallback) {
        this.kind = 9;
        this.payload = delegate;
        this.extra = W0.b_2.u(wrappedCallback);
    }

    /**
     * extra is the object whose simple class name opens toString(). payload collects the
     * name=value entries that addField() appends.
     */
    public TaggedDispatcher(Object extra) {
        this.kind = 29;
        com.google.android.gms.common.internal.L_2.j(extra);
        this.extra = extra;
        this.payload = new ArrayList<>();
    }

    /**
     * payload is the underlying profile source and extra becomes the override map read by
     * getProfiles(). extra stays null when no ExtraSupportedQualityQuirk is reported, or on the
     * matching device when the checks below fail. On every other device it becomes an empty map.
     */
    public TaggedDispatcher(A_2 config, V_2 m1ImageIssueCamera, x0_2 quirks) {
        this.kind = 26;
        this.payload = m1ImageIssueCamera;
        List<ExtraSupportedQualityQuirk> quirkList = quirks.f(ExtraSupportedQualityQuirk.class);
        if (!quirkList.isEmpty()) {
            Z.s_2 encoderInfo = null;
            Map<Integer, E.e_2> map = null;
            u_2.r(null, quirkList.size() == 1);
            quirkList.get(0).getClass();
            // Overrides are built only when both the brand and the model match, compared without
            // regard to case.
            if ("motorola".equalsIgnoreCase(Build.BRAND) && "moto c".equalsIgnoreCase(Build.MODEL)) {
                String lensFacing = config.e();
                // Needs lens facing "1" and a source that reports no profiles for quality 4. The
                // first profile of quality 1 then becomes the base for the quality 4 entry.
                if ("1".equals(lensFacing) && !m1ImageIssueCamera.b(4)) {
                    W_2 supportedProfiles = m1ImageIssueCamera.f(1);
                    E.f_2 videoProfileProxy = null;
                    if (supportedProfiles != null && !supportedProfiles.d().isEmpty()) {
                        videoProfileProxy = (E.f_2) supportedProfiles.d().get(0);
                    }
                    if (videoProfileProxy != null) {
                        Z.c_2 videoSpec = Y.b_2.d(videoProfileProxy);
                        try {
                            encoderInfo = b0.b_2.a(Z.t_2.Q(videoSpec), null);
                        } catch (Z.q_2 e) {
                            C.d_2.K("VideoEncoderInfoImpl", "Unable to find a VideoEncoderInfoImpl", e);
                        }
                        // When no encoder info could be found, U.g_2.f is the bitrate range passed
                        // to the bitrate calculation.
                        Range<Integer> bitrateRange = encoderInfo != null ? encoderInfo.e() : U.g_2.f;
                        Size assignedSize = M.b_2.d;
                        int suggestedBitrate = Y.b_2.c(
                            videoProfileProxy.c,
                            videoProfileProxy.h,
                            videoProfileProxy.h,
                            videoProfileProxy.d,
                            videoProfileProxy.d,
                            assignedSize.getWidth(),
                            videoProfileProxy.e,
                            assignedSize.getHeight(),
                            videoProfileProxy.f,
                            bitrateRange
                        );
                        // The new profile copies the base profile except that its bitrate is the
                        // suggested one and its width and height come from assignedSize.
                        E.f_2 assignedProfile = new E.f_2(
                            videoProfileProxy.a,
                            videoProfileProxy.b,
                            suggestedBitrate,
                            videoProfileProxy.d,
                            assignedSize.getWidth(),
                            assignedSize.getHeight(),
                            videoProfileProxy.g,
                            videoProfileProxy.h,
                            videoProfileProxy.i,
                            videoProfileProxy.j
                        );
                        // The override reuses the base list's a, b and c values but holds only the
                        // single rebuilt profile.
                        E.e_2 finalizedSpec = E.e_2.e(supportedProfiles.a(), supportedProfiles.b(), supportedProfiles.c(), Collections.singletonList(assignedProfile));
                        map = new HashMap<>();
                        map.put(4, finalizedSpec);
                        Size actualSize = new Size(videoProfileProxy.e, videoProfileProxy.f);
                        // Quality 1 is also overridden only if assignedSize has more pixels than
                        // the base profile. For example, an assigned 1280x720 (921,600 px) over a
                        // 640x480 profile (307,200 px) adds the entry.
                        if (assignedSize.getWidth() * assignedSize.getHeight() > actualSize.getWidth() * actualSize.getHeight()) {
                            map.put(1, finalizedSpec);
                        }
                    }
                }
            } else {
                map = Collections.emptyMap();
            }
            if (map != null) {
                // Copied into a fresh HashMap, so later changes to the local map cannot affect
                // extra.
                this.extra = new HashMap<>(map);
            }
        }
    }

    /**
     * Both bounds are converted with y2.b_2.c, and toString prints them as lower and upper.
     */
    public TaggedDispatcher(WindowInsetsAnimation.Bounds nativeAnim) {
        this.kind = 8;
        this.payload = y2.b_2.c(nativeAnim.getLowerBound());
        this.extra = y2.b_2.c(nativeAnim.getUpperBound());
    }

    /**
     * payload is the camera id used in log messages. extra keeps use-case entries in insertion
     * order, keyed by name.
     */
    public TaggedDispatcher(String str) {
        this.kind = 6;
        this.extra = new LinkedHashMap<>();
        this.payload = str;
    }

    /**
     * Only the application context reaches the constructor, so the cached instance never keeps the
     * caller's context object. The synchronized method and the inner block both lock on the class.
     */
    public static synchronized TaggedDispatcher getInstance(Context context) {
        TaggedDispatcher nativeCamera;
        Context appContext = context.getApplicationContext();
        synchronized (TaggedDispatcher.class) {
            if (instance == null) {
                instance = new TaggedDispatcher(appContext, 0);
            }
            nativeCamera = instance;
        }
        return nativeCamera;
    }

    /**
     * Kind 11 just keeps the context. Any other kind, including the 0 used by getInstance, opens
     * b_2 storage, caches storage.b() in extra and then calls storage.c().
     */
    public TaggedDispatcher(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                this.payload = context;
                this.extra = null;
                break;
            default:
                b_2 storage = b_2.a(context);
                this.payload = storage;
                this.extra = storage.b();
                storage.c();
                break;
        }
    }

    /**
     * extra is the concurrent two-level cache that e() fills lazily.
     */
    public TaggedDispatcher(Ag.e_2 factory) {
        this.kind = 28;
        this.payload = factory;
        this.extra = new ConcurrentHashMap<>();
    }

    /**
     * Decodes through ImageDecoder with a P4.b_2 listener built from the size and options. Any
     * result other than an AnimatedImageDrawable is reported as an IOException, and a matching
     * result is wrapped with tag 2.
     */
    public static B_2 decodeAnimated(ImageDecoder.Source source, int width, int height, H4.j_2 options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new P4.b_2(width, height, options));
        if (!(drawable instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
        }
        return new B_2((AnimatedImageDrawable) drawable, 2);
    }

    // Number of rows needed to lay out count items with perRow items per row.
    public static int countRows(int count, int perRow) {
        // Trace with count 5 and perRow 2: column goes 1, 2 (row 1, reset), 1, 2 (row 2, reset),
        // 1, and the leftover column gives 3 rows. With perRow 0 or less every item becomes its
        // own row, and count 0 or less gives 0.
        int column = 0;
        int rows = 0;
        for (int index = 0; index < count; index++) {
            if (++column == perRow) {
                rows++;
                column = 0;
            } else if (column > perRow) {
                rows++;
                column = 1;
            }
        }
        return column > 0 ? rows + 1 : rows;
    }

    /**
     * Names that were never added are ignored. The new entry keeps the previous entry's e and f
     * flags, so an update does not change whether the use case counts as attached.
     */
    public void updateUseCase(String name, G0_2 sessionConfig, Q0 useCaseConfig, E.j_2 streamSpec, List captureTypes) {
        LinkedHashMap attachInfo = (LinkedHashMap) this.extra;
        if (!attachInfo.containsKey(name)) {
            return;
        }
        O0_2 updated = new O0_2(sessionConfig, useCaseConfig, streamSpec, captureTypes);
        O0_2 previous = (O0_2) attachInfo.get(name);
        updated.e = previous.e;
        updated.f = previous.f;
        attachInfo.put(name, updated);
    }

    /**
     * Clears the stored data while holding the storage's own lock, then drops the value cached in
     * extra. The method is also synchronized on this instance.
     */
    public synchronized void clear() {
        b_2 storage = (b_2) this.payload;
        ReentrantLock lock = storage.a;
        lock.lock();
        try {
            storage.b.edit().clear().apply();
        } finally {
            lock.unlock();
        }
        this.extra = null;
    }

    @Override
    public void F(Throwable e) {
        // Kind 5 reports a capture failure, kind 19 only logs, and every other kind is treated as
        // an encoder callback.
        switch (this.kind) {
            case 5:
                {
                    j1_2 request = (j1_2) this.payload;
                    // Nothing is reported when the request's r_2 flag g is set. Otherwise the
                    // failure is tied to the id of the request's first entry.
                    if (!((r_2) request.c).g) {
                        int captureId = ((L_2) ((ArrayList) request.b).get(0)).a();
                        boolean isCaptureError = e instanceof X_2;
                        t_2 pipeline = (t_2) this.extra;
                        if (isCaptureError) {
                            D.l callback = pipeline.c;
                            X_2 captureError = (X_2) e;
                            D.e_2 failure = new D.e_2(captureId, captureError);
                            a.a_2.g();
                            ((D.a_2) callback.b).i.accept(failure);
                        } else {
                            D.l callback = pipeline.c;
                            // Errors that are not already X_2 are wrapped, so the callback always
                            // receives an X_2.
                            X_2 captureError = new X_2("Failed to submit capture request", e);
                            D.e_2 failure = new D.e_2(captureId, captureError);
                            a.a_2.g();
                            ((D.a_2) callback.b).i.accept(failure);
                        }
                        // Runs for both kinds of error once the failure has been delivered.
                        pipeline.b.p();
                    }
                    return;
                }
            case 19:
                C.d_2.m("Recorder", "Error in ReadyToReleaseFuture: " + e);
                return;
            default:
                {
                    // Removes payload from the encoder's n collection before reporting. A
                    // CodecException is reported with code 1 and anything else with code 0.
                    m_2 encoderCallback = (m_2) this.extra;
                    encoderCallback.k.n.remove((Z.f_2) this.payload);
                    boolean isCodecError = e instanceof MediaCodec.CodecException;
                    o_2 encoder = encoderCallback.k;
                    if (isCodecError) {
                        MediaCodec.CodecException codecError = (MediaCodec.CodecException) e;
                        encoder.a(1, codecError.getMessage(), codecError);
                    } else {
                        encoder.a(0, e.getMessage(), e);
                    }
                    return;
                }
        }
    }

    @Override
    public int a(int offset) {
        while (true) {
            offset = ((V1.e_2) this.extra).k(offset);
            if (offset == -1) {
                return -1;
            }
            CharSequence text = (CharSequence) this.payload;
            if (offset == text.length()) {
                break;
            }
            if (!Character.isWhitespace(text.charAt(offset))) {
                return offset;
            }
        }
        return -1;
    }

    @Override
    public Object adapt(Xh.c_2 call) {
        Executor callbackExecutor = (Executor) this.extra;
        return callbackExecutor != null ? new Xh.k_2(callbackExecutor, call) : call;
    }

    @Override
    public boolean b(int quality) {
        return getProfiles(quality) != null;
    }

    @Override
    public int c(int offset) {
        do {
            offset = ((V1.e_2) this.extra).l(offset);
            if (offset == -1 || offset == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.payload).charAt(offset - 1)));
        return offset;
    }

    @Override
    public void d(View view, float[] matrix) {
        z_2.d(matrix);
        applyViewTransform(view, matrix);
    }

    @Override
    public Object e(Gg.d_2 type, ArrayList typeArguments) {
        ConcurrentHashMap cache = (ConcurrentHashMap) this.extra;
        Class javaClass = com.bumptech.glide.e_2.o(type);
        Object entry = cache.get(javaClass);
        if (entry == null) {
            entry = new a0_2();
            Object existing = cache.putIfAbsent(javaClass, entry);
            if (existing != null) {
                entry = existing;
            }
        }
        a0_2 holder = (a0_2) entry;
        ArrayList keys = new ArrayList<>(og.o_2.T(typeArguments, 10));
        for (q_2 argument : (ArrayList<q_2>) typeArguments) {
            keys.add(new bh.L_2(argument));
        }
        ConcurrentHashMap results = holder.a;
        Object result = results.get(keys);
        if (result == null) {
            Object value;
            try {
                value = (Xg.b_2) ((Ag.e_2) this.payload).invoke(type, typeArguments);
            } catch (Throwable t) {
                value = l5.i.K(t);
            }
            ng.o_2 wrapped = new ng.o_2(value);
            result = results.putIfAbsent(keys, wrapped);
            if (result == null) {
                result = wrapped;
            }
        }
        return ((ng.o_2) result).a;
    }

    @Override
    public W_2 f(int quality) {
        return getProfiles(quality);
    }

    @Override
    public void g(Se.l stateInfo) {
        bf.t_2 balancer = (bf.t_2) this.extra;
        HashMap subchannels = balancer.d;
        I_2 subchannel = (I_2) this.payload;
        s_2 addresses = subchannel.a();
        if (subchannels.get(new s_2(addresses.a, Se.b_2.b)) == subchannel) {
            Se.k_2 state = stateInfo.a;
            Se.k_2 failure = Se.k_2.TRANSIENT_FAILURE;
            Se.k_2 idle = Se.k_2.IDLE;
            if (state == failure || state == idle) {
                balancer.c.p();
            }
            Se.k_2 newState = stateInfo.a;
            if (newState == idle) {
                subchannel.f();
            }
            bf.r_2 data = bf.t_2.g(subchannel);
            // A subchannel whose recorded state is TRANSIENT_FAILURE keeps that state through
            // CONNECTING and IDLE reports. Any other change is recorded and handed to
            // balancer.h().
            if (!data.a.a.equals(failure) || !newState.equals(Se.k_2.CONNECTING) && !newState.equals(idle)) {
                data.a = stateInfo;
                balancer.h();
            }
        }
    }

    @Override
    public int h(int offset) {
        do {
            offset = ((V1.e_2) this.extra).l(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.payload).charAt(offset)));
        return offset;
    }

    @Override
    public List i(Integer index) {
        List items = ((K_2) this.payload).i(null);
        H0_2 owner = (H0_2) this.extra;
        int value = owner.v;
        if (value < 0) {
            return items;
        }
        return og.m_2.s0((Collection) u5.f_2.g(owner, index, value, owner.D(owner.b, value)), (Iterable) items);
    }

    @Override
    public int j(int offset) {
        do {
            offset = ((V1.e_2) this.extra).k(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.payload).charAt(offset - 1)));
        return offset;
    }

    public void addField(String name, Object value) {
        // The entry is built from the name, "=" and String.valueOf(value), so a null value appears
        // as the text null.
        String field = A1.a_2.j(name, "=", String.valueOf(value));
        ((ArrayList) this.payload).add(field);
    }

    public void handleNodes(List nodes) {
        // Walks the tree depth-first and skips nodes whose m() is false. A node with a registered
        // handler for its tag is passed to that handler and its children are not visited.
        // Otherwise its children are walked, with null children treated as an empty list.
        for (Of.e_2 node : (List<Of.e_2>) nodes) {
            if (!node.m()) {
                continue;
            }
            String tag = (String) node.c;
            Of.i registry = (Of.i) this.extra;
            Of.k_2 handler = registry.z(tag);
            if (handler != null) {
                handler.a((com.google.firebase.messaging.r_2) this.payload, registry, node);
                continue;
            }
            ArrayList children = node.f;
            handleNodes(children == null ? Collections.emptyList() : Collections.unmodifiableList(children));
        }
    }

    public void cancel() {
        ((o0_2) this.payload).b = true;
        ((ScheduledFuture) this.extra).cancel(false);
    }

    public synchronized void enqueue(Mh.j_2 item) {
        // extra is the tail and payload the head of a list linked through c; both null means the
        // queue is empty. A head with no tail breaks that rule, so enqueue throws. notifyAll wakes
        // any thread waiting on this instance's monitor.
        Mh.j_2 tail = (Mh.j_2) this.extra;
        if (tail != null) {
            tail.c = item;
            this.extra = item;
        } else {
            if (this.payload != null) {
                throw new IllegalStateException("Head present, but no tail");
            }
            this.extra = item;
            this.payload = item;
        }
        notifyAll();
    }

    @Override
    public void onSuccess(Object result) {
        // Kind 5 only continues the pipeline. Kind 19 handles a finished release, and any other
        // kind removes payload from the encoder's n collection.
        switch (this.kind) {
            case 5:
                ((t_2) this.extra).b.p();
                return;
            case 19:
                {
                    Z.h_2 encoder = (Z.h_2) result;
                    C.d_2.m("Recorder", "VideoEncoder can be released: " + encoder);
                    if (encoder != null) {
                        n_2 recorder = (n_2) this.extra;
                        Future releaseFuture = recorder.w;
                        // cancel(false) returns true only when the pending release was actually
                        // cancelled. In that case the current encoder is released directly, but
                        // only if it is the same object as the one reported.
                        if (releaseFuture != null && releaseFuture.cancel(false)) {
                            o_2 videoEncoder = recorder.s;
                            if (videoEncoder != null && videoEncoder == encoder) {
                                n_2.l(videoEncoder);
                            }
                        }
                        // These run after any direct release: the recorder takes payload as its
                        // new y value, then p(null) and n() are called in that order.
                        recorder.y = (N.g_2) this.payload;
                        recorder.p(null);
                        recorder.n();
                    }
                    return;
                }
            default:
                ((m_2) this.extra).k.n.remove((Z.f_2) this.payload);
                return;
        }
    }

    public F0_2 getAttachedBuilder() {
        // Only entries whose e flag is set are added. Their names are logged in insertion order
        // together with the camera id.
        F0_2 builder = new F0_2();
        ArrayList names = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.extra).entrySet()) {
            O0_2 value = (O0_2) entry.getValue();
            if (value.e) {
                builder.a(value.a);
                names.add((String) entry.getKey());
            }
        }
        C.d_2.m("UseCaseAttachState", "All use case: " + names + " for camera: " + (String) this.payload);
        return builder;
    }

    public Collection getAttachedSessionConfigs() {
        // Returns an unmodifiable snapshot of field a from attached entries, in insertion order.
        ArrayList configs = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.extra).entrySet()) {
            if (((O0_2) entry.getValue()).e) {
                configs.add(((O0_2) entry.getValue()).a);
            }
        }
        return Collections.unmodifiableCollection(configs);
    }

    public Collection getAttachedUseCaseConfigs() {
        // Same as the session version, but it collects field b.
        ArrayList configs = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.extra).entrySet()) {
            if (((O0_2) entry.getValue()).e) {
                configs.add(((O0_2) entry.getValue()).b);
            }
        }
        return Collections.unmodifiableCollection(configs);
    }

    @Override
    public Type responseType() {
        return (Type) this.payload;
    }

    public O_2 getCurrentValue() {
        return (O_2) ((i0_2) this.extra).getValue();
    }

    public W_2 getProfiles(int quality) {
        // Overrides built by the kind 26 constructor are checked first. A null or empty map sends
        // every quality to the profile source in payload.
        HashMap overrides = (HashMap) this.extra;
        if (overrides != null && overrides.containsKey(quality)) {
            return (W_2) overrides.get(quality);
        }
        return ((V_2) this.payload).f(quality);
    }

    @Override
    public Object then(Task task) throws com.google.android.gms.common.api.j_2, RecaptchaException {
        if (!task.isSuccessful()) {
            Throwable exception = task.getException();
            com.google.android.gms.common.internal.L_2.j(exception);
            String message = exception.getMessage();
            com.google.android.gms.common.internal.L_2.j(message);
            return Tasks.forException(new F8.o_2(message));
        }
        zzafj result = (zzafj) task.getResult();
        String siteKeyPath = result.zza();
        boolean isMissing = zzah.zzc(siteKeyPath);
        String tenantId = (String) this.payload;
        if (isMissing) {
            String error = v.s_2.e("No Recaptcha Enterprise siteKey configured for tenant/project ", tenantId);
            return Tasks.forException(new F8.o_2(error));
        }
        List<String> parts = zzac.zza('/').zza((CharSequence) siteKeyPath);
        String siteKey;
        // Only a path with exactly four slash-separated parts is accepted, and the key is the last
        // part. For example "a/b/c/d" gives "d", while three or five parts give null and the
        // invalid-format error.
        if (parts.size() != 4) {
            siteKey = null;
        } else {
            siteKey = parts.get(3);
        }
        if (TextUtils.isEmpty(siteKey)) {
            String error = v.s_2.e("Invalid siteKey format ", siteKeyPath);
            return Tasks.forException(new Exception(error));
        }
        if (Log.isLoggable("RecaptchaHandler", 4)) {
            Log.i("RecaptchaHandler", "Successfully obtained site key for tenant " + tenantId);
        }
        // Keeps the result in handler.d, builds a reCAPTCHA tasks client for the application found
        // in handler.e, and caches it by tenant in handler.c before returning it.
        D.l handler = (D.l) this.extra;
        handler.d = result;
        v_2 recaptchaFactory = (v_2) handler.f;
        v8.g_2 app = (v8.g_2) handler.e;
        app.a();
        Application application = (Application) app.a;
        recaptchaFactory.getClass();
        Task<RecaptchaTasksClient> tasksClient = Recaptcha.getTasksClient(application, siteKey);
        ((HashMap) handler.c).put(tenantId, tasksClient);
        return tasksClient;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 8:
                return "Bounds{lower=" + this.payload + " upper=" + this.extra + "}";
            case 29:
                {
                    // Output has the form Name{entry, entry}, with entries in the order addField()
                    // added them and no separator after the last one.
                    StringBuilder builder = new StringBuilder(100);
                    builder.append(this.extra.getClass().getSimpleName());
                    builder.append('{');
                    ArrayList fields = (ArrayList) this.payload;
                    int size = fields.size();
                    for (int index = 0; index < size; index++) {
                        builder.append((String) fields.get(index));
                        if (index < size - 1) {
                            builder.append(", ");
                        }
                    }
                    return builder.append('}').toString();
                }
            default:
                return super.toString();
        }
    }

    public void clearEntries() {
        ((SparseIntArray) this.payload).clear();
    }

    public boolean isUseCaseAttached(String name) {
        // Unknown names return false instead of failing.
        LinkedHashMap attachInfo = (LinkedHashMap) this.extra;
        if (!attachInfo.containsKey(name)) {
            return false;
        }
        return ((O0_2) attachInfo.get(name)).e;
    }

    public synchronized Mh.j_2 poll() {
        // Returns null when the queue is empty and never blocks. Taking the last item also clears
        // the tail, which keeps the rule enqueue() checks.
        Mh.j_2 head = (Mh.j_2) this.payload;
        if (head != null && (this.payload = head.c) == null) {
            this.extra = null;
        }
        return head;
    }

    public void release(String safeKey) {
        // Lowers the holder count under this instance's lock. For example, 2 becomes 1 and the
        // entry stays, while 1 becomes 0 and the entry is removed, checked to be the same object,
        // and offered back to the pool. The pool keeps at most 10 entries and is guarded by its
        // own lock.
        L4.b_2 writeLock;
        synchronized (this) {
            Object entry = ((HashMap) this.payload).get(safeKey);
            d5.e_2.c(entry, "Argument must not be null");
            writeLock = (L4.b_2) entry;
            int interestedThreads = writeLock.b;
            if (interestedThreads < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey
                        + ", interestedThreads: " + writeLock.b);
            }
            if ((writeLock.b = interestedThreads - 1) == 0) {
                L4.b_2 removed = (L4.b_2) ((HashMap) this.payload).remove(safeKey);
                if (!removed.equals(writeLock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock
                            + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }
                L4.c_2 pool = (L4.c_2) this.extra;
                synchronized (pool.a) {
                    if (pool.a.size() < 10) {
                        pool.a.offer(removed);
                    }
                }
            }
        }
        // The real unlock happens only after the bookkeeping is done and the monitor on this
        // instance has been released.
        writeLock.a.unlock();
    }

    // Multiplies into matrix the transforms of view and its ancestors up to the window.
    public void applyViewTransform(View view, float[] matrix) {
        // Recurses to the root first, so ancestor transforms enter the matrix before this view's.
        // Each level removes its scroll, then adds its left and top, or the window location at the
        // root, and finally its own matrix. payload is the shared scratch array and is rebuilt
        // before each use.
        ViewParent parent = view.getParent();
        boolean hasViewParent = parent instanceof View;
        float[] temp = (float[]) this.payload;
        if (hasViewParent) {
            applyViewTransform((View) parent, matrix);
            float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();
            z_2.d(temp);
            z_2.g(temp, scrollX, scrollY, 0.0F);
            J1.L_2.t(matrix, temp);
            float left = view.getLeft();
            float top = view.getTop();
            z_2.d(temp);
            z_2.g(temp, left, top, 0.0F);
            J1.L_2.t(matrix, temp);
        } else {
            int[] location = (int[]) this.extra;
            view.getLocationInWindow(location);
            float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();
            z_2.d(temp);
            z_2.g(temp, scrollX, scrollY, 0.0F);
            J1.L_2.t(matrix, temp);
            float windowX = location[0];
            float windowY = location[1];
            z_2.d(temp);
            z_2.g(temp, windowX, windowY, 0.0F);
            J1.L_2.t(matrix, temp);
        }
        Matrix viewMatrix = view.getMatrix();
        // An identity matrix is skipped because multiplying by it would not change the result.
        if (!viewMatrix.isIdentity()) {
            F.B(viewMatrix, temp);
            J1.L_2.t(matrix, temp);
        }
    }

    @Override
    public Task then(Object value) {
        return ((M8.o_2) this.extra).e.U(new Ba.i(2, this, value, false));
    }
}
