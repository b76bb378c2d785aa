/*
 * Bundles many small posted callbacks into one Runnable: the integer kind picks the work, and
 * target and argument hold the objects each branch casts and uses. The branches handle polling and
 * websocket transport events (including a base-64 decoder for binary records), a network
 * breadcrumb integration, PDF page caching, async loader delivery, measurement service callbacks,
 * consent and trigger bookkeeping, activity recreation and a reference-cleanup loop. Kind 14 runs
 * initializeMeasurement, which initializes the measurement components in a fixed order and then
 * applies stored and manifest consent. The casts assume the objects match the kind, so a mismatch
 * fails with ClassCastException.
 */
package app.dispatch3;

import sessions.CacheManager;
import sessions.GetTransactionsUseCase;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.common.internal.L_2;
import com.google.android.gms.internal.measurement.zzby;
import com.google.android.gms.internal.measurement.zzdi;
import com.google.android.gms.internal.measurement.zzdq;
import com.google.android.gms.internal.measurement.zznx;
import com.google.android.gms.internal.measurement.zzpz;
import com.google.android.gms.internal.measurement.zzqk;
import com.google.android.gms.internal.measurement.zzqx;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import logging.NavigationLambda;

import app.tasks.Transaction;

import state.StateSetterLambda;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.K_2;
import io.sentry.android.core.NetworkBreadcrumbsIntegration;

import java.lang.ref.ReferenceQueue;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import viewer.ViewModelOwnerProvider;

import app.flow.LoadStates;
import app.flow.LoadStatesHolder;
import app.flow.ReferrerConnection;

import app.measurement.AppContext;
import app.measurement.AppMeasurementCallbacks;
import app.measurement.AppMeasurementConfig;
import app.measurement.AppMeasurementConsent;
import app.measurement.AppMeasurementDatabase;
import app.measurement.AppMeasurementEvents;
import app.measurement.AppMeasurementExecutor;
import app.measurement.AppMeasurementIdentity;
import app.measurement.AppMeasurementLogger;
import app.measurement.AppMeasurementPrefs;
import app.measurement.AppMeasurementSessions;
import app.measurement.AppMeasurementSettings;
import app.measurement.AppMeasurementUtils;
import app.measurement.ConditionalProperty;
import app.measurement.ConsentState;
import app.measurement.ConsentType;
import app.measurement.DelayedTask;
import app.measurement.EventBundle;
import app.measurement.EventHolder;
import app.measurement.EventInterceptor;
import app.measurement.EventRecord;
import app.measurement.EventRecord2;
import app.measurement.FlagDefaults;
import app.measurement.ManifestConfig;
import app.measurement.MeasurementConfig;
import app.measurement.ServiceBinder;
import app.measurement.ServiceConnectionHandler;
import app.measurement.SurfaceHolder;
import app.measurement.SurfaceUpdateHolderType;
import app.measurement.TaggedHolder;
import app.measurement.TcfPrefListener;
import app.measurement.ThreadUtils;
import app.measurement.UserEventParcel;
import app.measurement.WalletCollectLambda;
import app.measurement.WorkerContext;

import bytes.HeightInputFragment;
import callbacks.PacketCallback;
import cleanup.CleanupReference;
import common.CardComposables;
import common.PackageManagerWrapper;
import compat.ReceiverCompat;
import content.ResultLiveData;
import errors.TransportException;
import exceptions.PageRenderException;
import functions.StateListener;
import futures.FutureResult;
import app.ui.AdState;
import listeners.CallbackHolder;
import loaders.LoadTask;
import loading.AsyncLoader;
import model.RenderedPage;
import packets.Base64Table;
import packets.CompressionTarget;
import packets.PacketParser;
import prefs.StringHolder;
import receivers.TriggersReceiver;
import recreate.RecreationHelper;
import recreate.RecreatorCallbacks;
import referrer.ReferrerRequest;
import runners.ServiceRunnable;
import text.TextWatcherAdapter;
import timing.DurationPreference;

/**
 * Runnable that performs one of several small tasks, selected by {@code kind},
 * on the target and argument objects it was created with.
 */
public final class MeasurementInitTask implements Runnable {
	/**
	 * Fixed at construction; run and toString both switch on it, and any value without its own
	 * case in run, negatives included, runs the reference-cleanup loop in the default branch.
	 */
	public final int kind;
	/**
	 * Holds the per-kind input: an event-argument array for kinds 0 to 2, an AtomicReference for
	 * kind 11, and a single object for most other kinds.
	 */
	public Object argument;
	public Object target;


	/**
	 * Create a MeasurementInitTask without captured objects.
	 *
	 * @param kind    task type
	 */
	public MeasurementInitTask(int kind) {
		this.kind = kind;
	}

	/**
	 * Create a MeasurementInitTask with a captured target.
	 *
	 * @param kind    task type
	 * @param target  target object
	 * @param argument      argument object
	 */
	public MeasurementInitTask(int kind, Object target, Object argument) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}

	/**
	 * Stores its second parameter in argument and its third in target, the reverse of the
	 * three-argument constructor, so callers must pass the objects in that order.
	 */
	public MeasurementInitTask(int kind, Object target, Object argument, boolean flag) {
		this.kind = kind;
		this.argument = target;
		this.target = argument;
	}

	/**
	 * Fixes kind 13: the request becomes target and the referrer service becomes argument.
	 */
	public MeasurementInitTask(ReferrerRequest request, zzby referrerService, ReferrerRequest listener) {
		kind = 13;
		this.argument = referrerService;
		this.target = request;
	}

	/**
	 * Fixes kind 11 with an AtomicReference that starts empty, so run notifies no listener until a
	 * LoadStates value has been stored in it.
	 */
	public MeasurementInitTask(final LoadStatesHolder viewModelAssignment) {
		kind = 11;
		this.target = viewModelAssignment;
		this.argument = new AtomicReference<LoadStates>(null);
	}



	@Override
	public void run() {
		switch (kind) {

			// Kinds 0 and 2 differ only in the message text. When the first array element is an
			// Exception, it becomes the cause of the TransportException emitted as an error;
			// otherwise the cause is null.
			case 0 -> {
				Object[] args = (Object[]) argument;
				Exception error = null;
				if (args.length > 0 && args[0] instanceof Exception) {
					error = (Exception) args[0];
				}
				((Logger2) target).transport.emit("error", new TransportException("xhr post error", error));
			}
			case 1 -> {
				Object[] args = (Object[]) argument;
				// Only the first argument is used. A missing one gives null, which the empty-data
				// check below treats as an error payload.
				Object result = args.length > 0 ? args[0] : null;

				XhrPollingTransport transport = ((Logger2) target).transport;
				String data = (String) result;
				Logger logger = PollingTransport.logger;

				if (logger.isLoggable(Level.FINE)) {
					logger.fine("polling got data " + data);
				}

				PacketCallback callback = new PacketCallback(transport);

				// The shared error packet is what gets reported for empty data. It also ends
				// processing when a decoded record equals it in both type and data.
				CompressionTarget errorPacket = PacketParser.errorPacket;
				if (data == null || data.length() == 0) {
					callback.call(errorPacket);
				} else {
					// Records are split on the U+001E record-separator character and passed to the
					// callback in order. For example, three joined records yield up to three
					// packets.
					String[] records = data.split(String.valueOf('\u001e'));
				for (String record : records) {
					CompressionTarget packet;
					if (record == null) {
						packet = errorPacket;
					} else {
						// Binary records carry base64 data after the 'b' marker
						String base64;
						// Reads charAt(0) without a length check, so each record is expected to
						// have at least one character.
						if (record.charAt(0) == 'b') {
							base64 = record.substring(1);
							byte[] source = base64.getBytes();

							int destOffset = 0;
							int chunk = 0;
							int base64Bits = 0;

							// Allocates three bytes per four input characters, which is the
							// maximum. Skipped characters or an early group end make the real
							// count smaller, and the buffer is trimmed after decoding. For
							// example, 8 characters give a 6-byte buffer.
							byte[] buffer = new byte[source.length * 3 / 4];
							// The decoder reads only the sign of each table value plus the special
							// values -1 and -2.
							final int[] IA = Base64Table.decodeTable;

							int len = source.length;
							for (int i = 0; i < len; ) {
								// The fast path decodes whole groups of four while every table
								// value is non-negative. A negative value in any slot makes the OR
								// negative, which ends the fast path and hands that group to the
								// per-character state machine below.
								if (chunk == 0) {
									while (i + 4 <= len &&
									       (base64Bits = (IA[source[i] & 0xff]<<18) |
											                     (IA[source[i+1] & 0xff]<<12) |
											                     (IA[source[i+2] & 0xff]<<6) |
											                     (IA[source[i+3] & 0xff])) >= 0) {
										// A group of four values holds 24 bits, written most
										// significant byte first as three bytes.
										buffer[destOffset+2] = (byte) base64Bits;
										buffer[destOffset+1] = (byte) (base64Bits >> 8);
										buffer[destOffset]   = (byte) (base64Bits >> 16);
										destOffset += 3;
										i += 4;
									}

									if (i >= len) {
										break;
									}
								}

								// chunk counts the values read into the current group (0 to 3),
								// and states 4 and 5 follow a -2 value. A -1 value is skipped in
								// every state; any other negative value in states 0 to 3 throws,
								// and states 4 and 5 accept no further data values.
								int byteValue = IA[0xff & source[i++]];

								switch (chunk) {
									case 0:
										if (byteValue >= 0) {
											base64Bits = byteValue;
											++chunk;
										} else if (byteValue != -1) {
											throw new IllegalArgumentException("bad base-64");
										}
										break;

									case 1:
										if (byteValue >= 0) {
											base64Bits = (base64Bits << 6) | byteValue;
											++chunk;
										} else if (byteValue != -1) {
											throw new IllegalArgumentException("bad base-64");
										}
										break;

									case 2:
										if (byteValue >= 0) {
											base64Bits = (base64Bits << 6) | byteValue;
											++chunk;
										} else if (byteValue == -2) {
											// Two values carry 12 bits, and the top 8 of them form
											// one byte, hence the shift by 4.
											buffer[destOffset++] = (byte) (base64Bits >> 4);
											chunk = 4;
										} else if (byteValue != -1) {
											throw new IllegalArgumentException("bad base-64");
										}
										break;

									case 3:
										if (byteValue >= 0) {
											base64Bits = (base64Bits << 6) | byteValue;
											buffer[destOffset+2] = (byte) base64Bits;
											buffer[destOffset+1] = (byte) (base64Bits >> 8);
											buffer[destOffset] = (byte) (base64Bits >> 16);
											destOffset += 3;
											chunk = 0;
										} else if (byteValue == -2) {
											// Three values carry 18 bits, giving two bytes taken
											// from bits 17 down to 2.
											buffer[destOffset+1] = (byte) (base64Bits >> 2);
											buffer[destOffset]   = (byte) (base64Bits >> 10);
											destOffset += 2;
											chunk = 5;
										} else if (byteValue != -1) {
											throw new IllegalArgumentException("bad base-64");
										}
										break;

									case 4:
										if (byteValue == -2) {
											++chunk;
										} else if (byteValue != -1) {
											throw new IllegalArgumentException("bad base-64");
										}
										break;

									case 5:
										if (byteValue != -1) {
											throw new IllegalArgumentException("bad base-64");
										}
										break;
								}
							}

							// Input that ends mid-group is accepted after two or three values and
							// yields one or two bytes, the same as a -2 ending. Ending after a
							// single value, or in state 4, throws.
							switch (chunk) {
								case 0:
								case 5:
									break;

								case 2:
									buffer[destOffset++] = (byte) (base64Bits >> 4);
									break;

								case 3:
									buffer[destOffset++] = (byte) (base64Bits >> 10);
									buffer[destOffset++] = (byte) (base64Bits >> 2);
									break;

								default:
									throw new IllegalArgumentException("bad base-64");
							}

							// Example: in 8 characters, if the second group has three values
							// followed by -2, destOffset ends at 5, so the 6-byte buffer is copied
							// into a 5-byte array.
							if (destOffset != buffer.length) {
								byte[] resized = new byte[destOffset];
								System.arraycopy(buffer, 0, resized, 0, destOffset);
								buffer = resized;
							}

							// Decoded bytes are wrapped as a message packet. Records without the
							// leading marker go to the text packet parser instead.
							packet = new CompressionTarget("message", buffer);
						} else {
							packet = PacketParser.decodePacket(record);
						}
					}


					// An error packet ends the payload
					if (errorPacket.type.equals(packet.type) && ((String) errorPacket.data).equals(packet.data)) {
						callback.call(errorPacket);
						break;
					}

					// Stop when the callback declines further packets
					boolean ok1 = callback.call(packet);
					if (!ok1) {
						break;
					}
				}
				}

			// unless the transport is closed, finish this poll cycle
			if (transport.readyState != 3) {
				transport.polling = false;
				transport.emit("pollComplete");

				// Polling is cleared before pollComplete is emitted, so listeners see that no poll
				// is in flight. Only the OPEN state (2) starts the next poll; OPENING or PAUSED
				// only log.
				if (transport.readyState == 2) {
					transport.poll();
				} else {
					if (logger.isLoggable(Level.FINE)) {
						int _state = transport.readyState;
						final String _state_string = switch (_state) {
							case 1 -> "OPENING";
							case 2 -> "OPEN";
							case 3 -> "CLOSED";
							case 4 -> "PAUSED";
							default -> "null";
						};
						logger.fine("ignoring poll - transport state '"+_state_string+ "'");
					}
				}
			}
			}
			case 2 -> {
				Object[] args = (Object[]) argument;
				Exception error = null;
				if (args.length > 0 && args[0] instanceof Exception) {
					error = (Exception) args[0];
				}
				((Logger2) target).transport.emit("error", new TransportException("xhr poll error", error));
			}
			// Marks the websocket open. Response headers are emitted first, then readyState 2 and
			// writable are set before the open event, so open listeners already see a writable,
			// open transport.
			case 3 -> {
				final WebSocketTransport transport = (WebSocketTransport) ((GetTransactionsUseCase) target).transport;
				transport.emit("responseHeaders", (TreeMap) argument);
				transport.readyState = 2;
				transport.writable = true;
				transport.emit("open");
			}
			case 4 -> {
				// Text frames are parsed into packets, while kind 5 wraps binary frames as message
				// packets without parsing.
				WebSocketTransport ws = (WebSocketTransport) ((GetTransactionsUseCase) target).transport;
				CompressionTarget decoded = PacketParser.decodePacket((String) argument);
				ws.emit("packet", decoded);
			}
			case 5 -> {
				WebSocketTransport ws = (WebSocketTransport) ((GetTransactionsUseCase) target).transport;
				final byte[] bytes = ((HeightInputFragment) argument).toByteArray();
				ws.emit("packet", new CompressionTarget("message", bytes));
			}
			case 6 -> {
				WebSocketTransport ws = (WebSocketTransport) ((GetTransactionsUseCase) target).transport;
				Exception exception = (Exception) argument;
				ws.emit("error", new TransportException("websocket error", exception));
			}
			case 7 -> {
				// Runs only while field e is false. The body holds lock d, so building the K_2
				// callback and registering it happen together. The debug log and the added
				// integration name reflect whether registerNetworkCallback returned true.
				if (!((NetworkBreadcrumbsIntegration) target).e) {
					synchronized (((NetworkBreadcrumbsIntegration) target).d) {
						((NetworkBreadcrumbsIntegration) target).X =
								new K_2(((NetworkBreadcrumbsIntegration) target).b, ((SentryOptions) argument).getDateProvider());

						if (CacheManager.registerNetworkCallback(((NetworkBreadcrumbsIntegration) target).a, ((NetworkBreadcrumbsIntegration) target).c, ((NetworkBreadcrumbsIntegration) target).b, ((NetworkBreadcrumbsIntegration) target).X)) {
							((NetworkBreadcrumbsIntegration) target).c.q(SentryLevel.DEBUG, "NetworkBreadcrumbsIntegration installed.");
							AdState.addIntegration("NetworkBreadcrumbs");
						} else {
							((NetworkBreadcrumbsIntegration) target).c.q(SentryLevel.DEBUG, "NetworkBreadcrumbsIntegration not installed.");
						}
					}
				}
			}
			// Delivers a rendered page to the view's cache and then requests a redraw.
			case 8 -> {
				PDFView pdfViewCompanion = ((ViewModelOwnerProvider) target).pdfView;
				RenderedPage renderingResult = (RenderedPage) argument;

				// first rendered page moves the view from rendering to loaded
				if (pdfViewCompanion.D0 == 2) {
					pdfViewCompanion.D0 = 3;
				}

				// Thumbnails go to the thumbnail list, other parts to the part cache
				if (renderingResult.thumbnail) {
					CacheManager cacheCompanion = pdfViewCompanion.d;

					synchronized ((ArrayList) cacheCompanion.thumbnails) {
						// Evict the oldest thumbnails while 8 or more are cached
						while (((ArrayList) cacheCompanion.thumbnails).size() >= 8) {
							RenderedPage oldRenderingResult = (RenderedPage) ((ArrayList) cacheCompanion.thumbnails).remove(0);
							oldRenderingResult.bitmap.recycle();
						}

						// Add new renderingResult to cache (skip if duplicate)
						boolean isDuplicate = false;
						for (Object renderingResult1 : (ArrayList) cacheCompanion.thumbnails) {
							if (((RenderedPage) renderingResult1).equals(renderingResult)) {
								isDuplicate = true;
								break;
							}
						}

						// On a duplicate, the cached equal entry is kept and the new page's bitmap
						// is recycled instead.
						if (isDuplicate) {
							renderingResult.bitmap.recycle();
						} else {
							((ArrayList) cacheCompanion.thumbnails).add(renderingResult);
						}
					}
				} else {
					CacheManager cacheCompanion = pdfViewCompanion.d;

					synchronized (cacheCompanion.lock) {
						// Space is freed and the page offered inside the same lock, so trimming
						// and insertion happen as one step.
						cacheCompanion.makeFreeSpace();

						((PriorityQueue) cacheCompanion.activeCache).offer(renderingResult);
					}
				}

				// Runs for both thumbnails and parts so the new bitmap gets drawn.
				pdfViewCompanion.invalidate();
			}
			case 9 -> {
				// Logs the failing page number with the exception's cause rather than with the
				// exception itself.
				PageRenderException payload = (PageRenderException) argument;

				payload.getCause();
				CardComposables.logError("PDFView", "Cannot open page " + payload.page, payload.getCause());
			}
			// Handles completion of a LoadTask. A cancelled task, or one that is no longer the
			// loader's current task, matters only if it is the task being cancelled; then the
			// loader moves on to its pending task. Otherwise the current task delivers its result
			// unless the loader is abandoned.
			case 10 -> {
				LoadTask runnable = (LoadTask) target;
				Object result = argument;

				if (runnable.cancelled.get()) {
					AsyncLoader loader = runnable.loader;
					if (loader.cancellingTask == runnable) {
						SystemClock.uptimeMillis();
						loader.cancellingTask = null;
						loader.executePendingTask();
					}
				} else {
					AsyncLoader loader = runnable.loader;
					if (loader.task != runnable) {
						if (loader.cancellingTask == runnable) {
							SystemClock.uptimeMillis();
							loader.cancellingTask = null;
							loader.executePendingTask();
						}
					} else if (!loader.abandoned) {
						// deliver the result
						SystemClock.uptimeMillis();
						// Clearing task before publishing means the loader is already idle when
						// observers receive the value.
						loader.task = null;
						ResultLiveData resultData = loader.resultData;
						if (resultData != null) {
							// set directly on the main thread, post otherwise
							if (Looper.myLooper() == Looper.getMainLooper()) {
								resultData.setValue(result);
							} else {
								resultData.postValue(result);
							}
						}
					}
				}

				// Status 3 is set on every path, including the cancelled and abandoned ones.
				runnable.status = 3;
			}
			case 11 -> {
				// Reads the latest stored states. A null value means nothing has been published
				// yet, so no listener is called.
				final LoadStates states = (LoadStates) ((AtomicReference) argument).get();
				if (states != null) {
					for (final Object listener : ((LoadStatesHolder) target).listeners) {
						((StateListener) listener).invoke(states);
					}
				}
			}
			case 12 -> {
				((WorkerContext) argument).environment();

				// On the main thread this same task is resubmitted to the worker scheduler, so the
				// branch runs again there and the check below happens off the main thread.
				if (ThreadUtils.isMainThread()) {
					((WorkerContext) argument).scheduler().execute(this);
				} else {
					// scheduledTime is zeroed before runTask, so a repeated run of this task finds
					// 0 and does nothing. runTask runs only when a time was still set.
					final boolean running = ((DelayedTask) target).scheduledTime != 0L;
					((DelayedTask) target).scheduledTime = 0L;

					if (running) {
						((DelayedTask) target).runTask();
					}
				}
			}
			// Checks that it is on the worker thread, then asks the referrer service about the
			// stored package name. A null reply or any exception is only logged.
			case 13 -> {
				var holder = ((ReferrerRequest) target);
				ReferrerConnection r = (ReferrerConnection) holder.connection;
				var parent = (AppContext) r.app;
				AppMeasurementExecutor scheduler = parent.scheduler;
				AppContext.ensureInitialized(scheduler);
				scheduler.checkOnWorkerThread();
				var installReferrerService = ((zzby) argument);
				AppMeasurementLogger logger = parent.logger;
				Bundle bundle = new Bundle();
				bundle.putString("package_name", (String) holder.packageName);
				try {
					if (installReferrerService.zza(bundle) == null) {
						AppContext.ensureInitialized(logger);
						logger.error.log("Install Referrer Service returned a null response");
					}
				} catch (Exception e) {
					AppContext.ensureInitialized(logger);
					logger.error.log("Exception occurred while retrieving the Install Referrer", e.getMessage());
				}

				AppMeasurementExecutor clientScheduler = ((AppContext) r.app).scheduler;
				AppContext.ensureInitialized(clientScheduler);
				clientScheduler.checkOnWorkerThread();
				throw new IllegalStateException("Unexpected call on client side");
			}
			case 14 -> {
				initializeMeasurement();
			}
			// Writes or removes a user property: a null value deletes it, any other value sets it.
			// Both are skipped when no app info exists for the record's app id.
			case 15 -> {
				((ServiceBinder) target).database.verifyReady();
				EventRecord eventRecord = (EventRecord) argument;
				if (eventRecord.property.getValue() == null) {
					AppMeasurementDatabase database = ((ServiceBinder) target).database;
					String eventId = eventRecord.appId;
					L_2.j(eventId);
					ConditionalProperty appInfo = database.getAppInfo(eventId);
					if (appInfo != null) {
						database.deleteProperty(eventRecord, appInfo);
					}
				} else {
					AppMeasurementDatabase database = ((ServiceBinder) target).database;
					String eventId = eventRecord.appId;
					L_2.j(eventId);
					ConditionalProperty appInfo = database.getAppInfo(eventId);
					if (appInfo != null) {
						database.setProperty(eventRecord, appInfo);
					}
				}
			}
			case 16 -> {
				AppMeasurementConsent mInstance = (AppMeasurementConsent) argument;
				mInstance.checkOnWorkerThread();
				// Queues user event triggers only on API level 30 and above; on older versions
				// this kind does nothing.
				if (Build.VERSION.SDK_INT >= 30) {
					List<UserEventParcel> mUserEventTriggers1 = (List<UserEventParcel>) target;
					SparseArray receivedTriggers =
							mInstance.prefs()
									.getTriggerTimestamps();
					// queue triggers not yet registered at or after their timestamp
					for (UserEventParcel rowId : mUserEventTriggers1) {
						// A trigger is queued when its source has no recorded timestamp or the
						// recorded one is older. Example: with 100 recorded, a trigger at 150 is
						// queued, but a trigger at 100 is not, because equal times are skipped.
						if (!receivedTriggers.contains(rowId.source) || (Long) receivedTriggers.get(rowId.source) < rowId.timestamp) {
							mInstance.pendingTriggers().add(rowId);
						}
					}
					// processTriggers runs even when nothing new was queued.
					mInstance.processTriggers();
				}
			}
			case 17 -> {
				AppMeasurementConsent obj = (AppMeasurementConsent) argument;
				var mo = ((AppContext) obj.app).identity();
				String prevName = mo.userId;
				// The identity is reset only when a previous id existed and differs from the new
				// one. Example: null to "a" keeps the identity, while "a" to "b" or "a" to null
				// resets it.
				boolean changed = prevName != null && !prevName.equals((String) target);
				mo.userId = (String) target;
				if (changed) {
					((AppContext) obj.app).identity().resetIdentity();
				}
			}
			// Resolves the session id as null when the session-id feature is off, analytics
			// storage consent is denied, the session has timed out, or the stored id is 0.
			case 18 -> {
				Long l_sessionId;
				AppMeasurementConsent g1 = (AppMeasurementConsent) target;
				var srv = g1.base();
				if (zzqk.zza()) {
					AppContext srvApp = (AppContext) srv.app;
					if (srvApp.manifestConfig.isEnabled(null, MeasurementConfig.sessionIdEnabled)) {
						if (!srv.prefs().getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
							srv.logger().warning.log("Analytics storage consent denied; will not get session id");
							l_sessionId = null;
						} else {
							AppMeasurementPrefs sessionPrefs = srv.prefs();
							if (!sessionPrefs.isSessionTimedOut(System.currentTimeMillis()) && srv.prefs().sessionId.a() != 0L) {
								l_sessionId = srv.prefs().sessionId.a();
							} else {
								l_sessionId = null;
							}
						}
					} else {
						srv.logger().warning.log("getSessionId has been disabled.");
						l_sessionId = null;
					}
				} else {
					srv.logger().warning.log("getSessionId has been disabled.");
					l_sessionId = null;
				}
				var parent = (AppContext) g1.app;
				zzdi mzDiResponder = (zzdi) argument;
				// A found id goes back through utils.sendLong. Otherwise the responder receives
				// null directly, and a RemoteException is only logged.
				if (l_sessionId != null) {
					AppMeasurementUtils utils = parent.utils;
					AppContext.ensureReady(utils);
					utils.sendLong(mzDiResponder, l_sessionId);
				} else {
					try {
						mzDiResponder.zza(null); // no session id available
					} catch (RemoteException e) {
						AppMeasurementLogger logger = parent.logger;
						AppContext.ensureInitialized(logger);
						logger.error.log("getSessionId failed with exception", e);
					}
				}
			}
			// Passes the requested enabled value, with true as the second argument.
			case 19 ->
					((AppMeasurementConsent) target).setMeasurementEnabled((Boolean) argument, true);

			// Replaces the stored DMA consent only when isHigherPrecedence ranks the proposed
			// source above the stored one. The new serialized string is written before any consent
			// update is sent.
			case 20 -> {
				var ms_h = (AppMeasurementConsent) target;
				AppMeasurementPrefs l_prefs = ms_h.prefs();
				l_prefs.checkOnWorkerThread();
				l_prefs.checkOnWorkerThread();
				var l_current_consent = WalletCollectLambda.parse(
						l_prefs.getPreferences().getString("dma_consent_settings", null)
				);
				var l_proposed_consent = (WalletCollectLambda) argument;
				int l_currentPrecedence = l_current_consent.source;
				int l_newPrecedence = l_proposed_consent.source;
				if (EventRecord2.isHigherPrecedence(l_newPrecedence, l_currentPrecedence)) {
					var editor = l_prefs.getPreferences().edit();
					editor.putString("dma_consent_settings", l_proposed_consent.serialized);
					editor.apply();
					var f = ((AppContext) ms_h.app);
					if (f.manifestConfig.isEnabled(null, MeasurementConfig.dmaViaService)) {
						AppMeasurementEvents events = f.events();
						events.checkOnWorkerThread();
						events.checkInitialized();
						// The service path is taken when events are local or the remote service
						// reports version 241200 or later: it submits a SurfaceHolder task and
						// returns, skipping updateConsent. When the flag is off, or the remote
						// service is older, the code falls through to updateConsent(false).
						if (!events.isRemoteService() ||
						    events.utils().getServiceVersion() >= 241200) {
							AppMeasurementEvents serviceEvents = f.events();
							serviceEvents.checkOnWorkerThread();
							serviceEvents.checkInitialized();
							var conset = new SurfaceHolder(1);
							conset.events = serviceEvents;
							serviceEvents.submit(conset);
							return;
						}
					}
					f.events().updateConsent(false);
				} else {
					ms_h.logger()
							.info.log("Lower precedence consent source ignored, proposed source", l_newPrecedence);

				}
			}

			case 21 -> {
				var consent = ((AppMeasurementDynamiteService) target).a.consent;
				AppContext.ensureStarted(consent);
				CallbackHolder interceptor = (CallbackHolder) argument;
				consent.checkOnWorkerThread();
				consent.checkInitialized();
				EventInterceptor current = consent.interceptor;
				// When the new interceptor differs from the current one, L_2.l receives the
				// message and whether the current one is null; the assignment follows.
				if (interceptor != current) {
					L_2.l("EventInterceptor already set.", current == null);
				}
				consent.interceptor = interceptor;
			}

			case 22 -> {
				var ts = ((AppMeasurementEvents) target);
				// Without a bound service, the screen is not sent and an error is logged.
				if (ts.service == null) {
					ts.logger().error.log("Failed to send current screen to service");
				} else {
					try {
						var si = ((EventBundle) argument);
						// A null bundle is sent as screen id 0 with a null name and class.
						if (si == null) {
							ts.service.setCurrentScreen(0L, null, null, ((AppContext) ts.app).context.getPackageName());
						} else {
							ts.service.setCurrentScreen(si.screenId, si.screenName, si.screenClass, ((AppContext) ts.app).context.getPackageName());
						}
						// Marked only after the remote call returns without a RemoteException.
						ts.markServiceUsed();
					} catch (RemoteException e) {
						ts.logger().error.log("Failed to send current screen to the service", e);
					}
				}
			}
			case 23 -> {
				var events = ((ServiceConnectionHandler) target).events;
				events.checkOnWorkerThread();
				// Only a disconnect while a service is bound clears it and reconnects. A repeat
				// with no service bound does nothing.
				if (events.service != null) {
					events.service = null;
					events.logger().verbose.log("Disconnected from device MeasurementService", (ComponentName) argument);
					events.checkOnWorkerThread();
					events.connectIfNeeded();
				}
			}
			case 24 -> {
				var database = ((AppMeasurementDatabase) argument);
				database.verifyReady();
				database.scheduler().checkOnWorkerThread();
				// The pending list is created lazily. The target runnable is appended and the
				// queue processed right away on the worker thread.
				if (database.pendingRunnables == null) {
					database.pendingRunnables = new ArrayList<>();
				}
				database.pendingRunnables.add((Runnable) target);
				database.processQueue();
			}

			case 25 -> {
				((RecreatorCallbacks) argument).currentActivity = target;
			}

			case 26 ->
					((Application) argument).unregisterActivityLifecycleCallbacks((RecreatorCallbacks) target);

			case 27 -> {

				// Stops the activity by reflection. It prefers the method variant that takes a
				// reason string and falls back to the one without it when that method is null.
				try {
					var performStopActivity = RecreationHelper.performStopWithReason;
					Object token = target;
					Object activityThread = argument;

					if (performStopActivity != null) {
						performStopActivity.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
					} else {
						RecreationHelper.performStop.invoke(activityThread, token, Boolean.FALSE);
					}
				} catch (RuntimeException e) {
					// Only a plain "Unable to stop" failure is rethrown; other runtime errors are ignored
					if (e.getClass() == RuntimeException.class &&
					    e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
						throw e;
					}
				} catch (Throwable t) {
					CardComposables.logError("ActivityRecreator", "Exception while invoking performStopActivity", t);
				}

			}

			// Handles the outcome of a trigger registration future. A failure goes to onFailure
			// and ends the branch, with an ExecutionException unwrapped to its cause.
			case 28 -> {
				TriggerRegistrationCallback aggregate = (TriggerRegistrationCallback) target;
				FutureResult future = (FutureResult) argument;

				try {
					com.bumptech.glide.e_2.n(future);
				} catch (ExecutionException e) {
					aggregate.onFailure(e.getCause());
					return;
				} catch (RuntimeException | Error e) {
					aggregate.onFailure(e);
					return;
				}

				AppMeasurementConsent consent = (AppMeasurementConsent) aggregate.consent;
				consent.checkOnWorkerThread();
				boolean timestampsEnabled = ((AppContext) consent.app).manifestConfig.isEnabled(null, MeasurementConfig.triggerTimestampsEnabled);

				UserEventParcel trigger = (UserEventParcel) aggregate.trigger;
				String uri = trigger.uri;

				// With timestamps enabled, the trigger's source is stored with its timestamp, the
				// status set to 1 and the next trigger processed. This stored timestamp is what
				// the queueing check in kind 16 compares against.
				if (timestampsEnabled) {
					// remember when this trigger source was registered
					SparseArray triggers = consent.prefs().getTriggerTimestamps();
					Long timestamp = trigger.timestamp;
					triggers.put(trigger.source, timestamp);
					consent.prefs().setTriggerTimestamps(triggers);

					consent.registeringTrigger = false;
					consent.triggerStatus = 1;
					consent.logger().debug.log("Successfully registered trigger URI", uri);
					consent.processTriggers();
				} else {
					// Without timestamps, only the in-progress flag is cleared before processing
					// continues.
					consent.registeringTrigger = false;
					consent.processTriggers();
					consent.logger().debug.log("registerTriggerAsync ran. uri", uri);
				}
			}

			default -> {
				// Runs the cleanup of each collected reference until none are tracked
				ReferenceQueue q = (ReferenceQueue) argument;
				Set s = (Set) target;

				// The loop ends only once the set is empty, so this task keeps its thread blocked
				// while any reference remains tracked.
				while (!s.isEmpty()) {
					// Interrupts are swallowed and the loop waits again, so the thread can finish
					// only by emptying the set.
					try {
						CleanupReference cr = (CleanupReference) q.remove();

						// Only a reference whose removal from its set succeeds is cleared and
						// cleaned up; one already removed is skipped.
						if (!cr.references.remove(cr)) {
							continue;
						}

						cr.clear();
						cr.cleanup.run();
					} catch (InterruptedException ignored) {
					}

				}

			}
		}
	}

	/**
	 * Kind 28 appends the registration callback as one more value in the helper's chain before
	 * formatting. Every other kind uses the default Object format.
	 */
	@Override
	public String toString() {
		switch (kind) {
			case 28 -> {
				StringHolder helper = TextWatcherAdapter.toStringHelper(this);
				Transaction holder = new Transaction(19, false);
				((Transaction) helper.tail).next = holder;
				helper.tail = holder;
				holder.value = (TriggerRegistrationCallback) target;
				return helper.toString();
			}
			default -> {
				return super.toString();
			}
		}
	}

	/**
	 * Initializes the components on the worker thread in a fixed order. Sessions, settings, config
	 * and events are created and started; then utils, prefs and settings each initialize once and
	 * add one to initializedCount. Afterwards the count is checked, consent defaults applied and
	 * upload prerequisites verified. A second call throws IllegalStateException at utils, whose
	 * initialized flag is checked first.
	 */
	private void initializeMeasurement() {
		AppContext applicationContext = ((AppContext) target);

		var executor_v = applicationContext.scheduler;
		AppContext.ensureInitialized(executor_v);
		executor_v.checkOnWorkerThread();
		var sessions = new AppMeasurementSessions(applicationContext);
		sessions.initialize();
		applicationContext.sessions = sessions;


		StateSetterLambda initParams = (StateSetterLambda) argument;
		long currentTimeMillis = initParams.initTime;
		AppMeasurementSettings settings_h_two = new AppMeasurementSettings(applicationContext);
		// The fresh settings object starts with no user id and a zero reset time, stamped with the
		// init time from the parameters.
		settings_h_two.lastResetTime = 0L;
		settings_h_two.userId = null;
		settings_h_two.initTime = currentTimeMillis;
		settings_h_two.start();
		applicationContext.settings = settings_h_two;


		var config = new AppMeasurementConfig(applicationContext);
		config.start();
		applicationContext.config = config;
		var events = new AppMeasurementEvents(applicationContext);
		events.start();
		applicationContext.events = events;

		//  AppMeasurementUtils: seed the random id source
		var utils = applicationContext.utils;
		if (utils.initialized) {
			throw new IllegalStateException("Can't initialize twice");
		}

		utils.checkOnWorkerThread();
		// A zero seed is drawn again once. If the second draw is also 0, a warning is logged and
		// that value is stored as it is.
		Random random = new SecureRandom();
		long ud = random.nextLong();
		if (ud == 0L) {
			ud = random.nextLong();
			if (ud == 0L) {
				utils.logger().serviceWarning.log("Utils falling back to Random for random id");
			}
		}
		utils.randomIdSeed.set(ud);
		((AppContext) utils.app).initializedCount.incrementAndGet();
		utils.initialized = true;

		//  AppMeasurementPrefs: open the shared preferences
		var prefs = applicationContext.prefs;
		if (prefs.initialized) {
			throw new IllegalStateException("Can't initialize twice");
		}

		// Opens the preferences file with mode 0 and sets has_been_opened on first use, so
		// hasBeenOpened is false only the first time the flag is read.
		prefs.preferences = ((AppContext) prefs.app).context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
		prefs.hasBeenOpened = prefs.preferences.getBoolean("has_been_opened", false);
		if (!prefs.hasBeenOpened) {
			SharedPreferences.Editor edit = prefs.preferences.edit();
			edit.putBoolean("has_been_opened", true);
			edit.apply();
		}

		//  timeout from the flag default, never negative
		long max = Math.max(0L, ((Long) MeasurementConfig.defaultTimeout.get(null)).longValue());
		prefs.timeoutSetting = new DurationPreference(prefs, max);
		((AppContext) prefs.app).initializedCount.incrementAndGet();
		prefs.initialized = true;


		//  AppMeasurementSettings: read app identity and metadata
		settings_h_two = applicationContext.settings;
		if (settings_h_two.initialized) {
			throw new IllegalStateException("Can't initialize twice");
		}

		AppContext identityApp = (AppContext) settings_h_two.app;
		Context meData = identityApp.context;
		String appId2 = identityApp.resourcePackage;
		String packageName = meData.getPackageName();
		PackageManager packageManager = meData.getPackageManager();
		String str = "";
		String installer = "unknown";
		String versionName = "Unknown";
		// These defaults stay when the package manager is null or a lookup fails: installer
		// "unknown", version name "Unknown" and version code Integer.MIN_VALUE.
		int versionCode = Integer.MIN_VALUE;
		if (packageManager == null) {
			AppMeasurementLogger zzj = settings_h_two.logger();
			AppMeasurementIdentity zzfl = AppMeasurementLogger.wrapAppId(packageName);
			zzj.error.log("PackageManager is null, app identity information might be inaccurate. appId", zzfl);
		} else {
			try {
				installer = packageManager.getInstallerPackageName(packageName);
			} catch (IllegalArgumentException unused) {
				AppMeasurementLogger zzj2 = settings_h_two.logger();
				AppMeasurementIdentity zzfl2 = AppMeasurementLogger.wrapAppId(packageName);
				zzj2.error.log("Error retrieving app installer package name. appId", zzfl2);
			}
			// A null installer becomes "manual_install", and one specific store package name is
			// stored as an empty string.
			if (installer == null) {
				installer = "manual_install";
			} else if ("com.android.vending".equals(installer)) {
				installer = "";
			}
			String str5 = "Unknown";
			try {
				PackageInfo packageInfo = packageManager.getPackageInfo(meData.getPackageName(), 0);
				if (packageInfo != null) {
					CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
					if (TextUtils.isEmpty(applicationLabel)) {
						applicationLabel = "Unknown";
					}
					str5 = applicationLabel.toString();
					versionName = packageInfo.versionName;
					versionCode = packageInfo.versionCode;
				}
			} catch (PackageManager.NameNotFoundException unused2) {
				AppMeasurementLogger zzj3 = settings_h_two.logger();
				AppMeasurementIdentity zzfl3 = AppMeasurementLogger.wrapAppId(packageName);
				zzj3.error.log("Error retrieving package info. appId, appName", zzfl3, str5);
			}
		}
		settings_h_two.packageName = packageName;
		settings_h_two.installerPackageName = installer;
		settings_h_two.versionName = versionName;
		settings_h_two.versionCode = versionCode;
		settings_h_two.versionHash = 0L;
		String customAppId = identityApp.customAppId;
		// a custom app id with origin "am" is the AdMob app id
		boolean adMobOrigin = !TextUtils.isEmpty(customAppId) && "am".equals(identityApp.origin);
		// The collection state only selects the log line here. z4 is true only for state 0 and
		// gates the enabled message below.
		int u3_h = identityApp.getCollectionState();
		switch (u3_h) {
			case 0:
				settings_h_two.logger().verbose.log("App measurement collection enabled");
				break;
			case 1:
				settings_h_two.logger().info.log("App measurement deactivated via the manifest");
				break;
			case 2:
				settings_h_two.logger().verbose.log("App measurement deactivated via the init parameters");
				break;
			case 3:
				settings_h_two.logger().info.log("App measurement disabled by setAnalyticsCollectionEnabled(false)");
				break;
			case 4:
				settings_h_two.logger().info.log("App measurement disabled via the manifest");
				break;
			case 5:
				settings_h_two.logger().verbose.log("App measurement disabled via the init parameters");
				break;
			case 6:
				settings_h_two.logger().warning.log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
				break;
			case 7:
				settings_h_two.logger().info.log("App measurement disabled via the global data collection setting");
				break;
			case 8:
				settings_h_two.logger().info.log("App measurement disabled due to denied storage consent");
				break;
			default:
				settings_h_two.logger().info.log("App measurement disabled");
				settings_h_two.logger().internalError.log("Invalid scion state in identity");
				break;
		}
		boolean z4 = u3_h == 0;
		settings_h_two.googleAppId = "";
		settings_h_two.admobAppId = "";
		// The AdMob id from the custom app id is only a starting value. If a google_app_id
		// resource is found, it is replaced by the admob_app_id resource, which may be null.
		if (adMobOrigin) {
			settings_h_two.admobAppId = customAppId;
		}
		try {
			Resources resources = meData.getResources();
			// Looks up resources in appId2's package when it is set, otherwise in the package
			// returned by FlagDefaults.
			int identifier = resources.getIdentifier("google_app_id", "string", !TextUtils.isEmpty(appId2) ? appId2 : FlagDefaults.resourcePackageName(meData));
			String string = null;
			if (identifier != 0) {
				try {
					string = resources.getString(identifier);
				} catch (Resources.NotFoundException unused3) {
				}
			}
			// googleAppId stays the empty string when the resource is absent or empty.
			if (true != TextUtils.isEmpty(string)) {
				str = string;
			}
			settings_h_two.googleAppId = str;
			if (!TextUtils.isEmpty(string)) {
				Resources resources2 = meData.getResources();
				int identifier2 = resources2.getIdentifier("admob_app_id", "string", TextUtils.isEmpty(appId2) ? FlagDefaults.resourcePackageName(meData) : appId2);
				String str8 = null;
				if (identifier2 != 0) {
					try {
						str8 = resources2.getString(identifier2);
					} catch (Resources.NotFoundException unused4) {
					}
				}
				settings_h_two.admobAppId = str8;
			}
			if (z4) {
				settings_h_two.logger().verbose.log("App measurement enabled for app package, google app id", settings_h_two.packageName, TextUtils.isEmpty(settings_h_two.googleAppId) ? settings_h_two.admobAppId : settings_h_two.googleAppId);
			}
		} catch (IllegalStateException e) {
			AppMeasurementLogger zzj4 = settings_h_two.logger();
			AppMeasurementIdentity zzfl4 = AppMeasurementLogger.wrapAppId(packageName);
			zzj4.error.log("Fetching Google App Id failed with exception. appId", zzfl4, e);
		}
		List list = null;
		settings_h_two.safelistedEvents = null;
		ManifestConfig metadataConfig = identityApp.manifestConfig;
		// The metadata entry holds the resource id of a string array. A missing bundle or entry
		// leaves the list null.
		L_2.f("analytics.safelisted_events");
		Integer valueOf2 = null;
		BaseBundle bundle = metadataConfig.getMetadata();
		if (bundle == null) {
			metadataConfig.logger().error.log("Failed to load metadata: Metadata bundle is null");
		} else if (bundle.containsKey("analytics.safelisted_events")) {
			valueOf2 = Integer.valueOf(bundle.getInt("analytics.safelisted_events"));
		}
		if (valueOf2 != null) {
			try {
				Resources resources3 = ((AppContext) metadataConfig.app).context.getResources();
				String[] stringArray = resources3.getStringArray(valueOf2.intValue());
				if (stringArray == null) {
					list = null;
				} else {
					list = Arrays.asList(stringArray);
				}
			} catch (Resources.NotFoundException e2) {
				metadataConfig.logger().error.log("Failed to load string array from metadata: resource not found", e2);
			}
		}
		// the safelist is kept only when it is non-empty and every name is valid
		if (list != null) {
			if (list.isEmpty()) {
				settings_h_two.logger().warning.log("Safelisted event list is empty. Ignoring");
			} else {
				Iterator it = list.iterator();
				while (true) {
					if (!it.hasNext()) {
						settings_h_two.safelistedEvents = list;
						break;
					} else if (!settings_h_two.utils().isValidName("safelisted event", (String) it.next())) {
						// One invalid name stops the scan while safelistedEvents is still null, so
						// the whole list is dropped.
						break;
					}
				}
			}
		}
		if (packageManager != null) {
			// Instant-app status is queried only when a package manager exists; otherwise 0 is
			// stored.
			settings_h_two.instantAppFlag = CardComposables.isInstantApp(meData) ? 1 : 0;
		} else {
			settings_h_two.instantAppFlag = 0;
		}
		identityApp.initializedCount.incrementAndGet();
		settings_h_two.initialized = true;


		var E = applicationContext.logger;
		AppContext.ensureInitialized(E);
		NavigationLambda info = E.info;
		info.log("App measurement initialized, version", Long.valueOf(88000L));
		AppContext.ensureInitialized(E);
		info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
		String string2 = settings_h_two.getDebugPackageName();
		boolean isEmpty2 = TextUtils.isEmpty(applicationContext.customAppId);
		ManifestConfig mM = applicationContext.manifestConfig;
		// Debug logging hints are printed only when no custom app id is set.
		if (isEmpty2) {
			if (utils.isDebugAppMatch(string2, mM.debugApp)) {
				AppContext.ensureInitialized(E);
				info.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
			} else {
				AppContext.ensureInitialized(E);
				info.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + string2);
			}
		}
		AppContext.ensureInitialized(E);
		E.debug.log("Debug-level message logging enabled");
		int i2 = applicationContext.componentCount;
		AtomicInteger mL_init_c = applicationContext.initializedCount;
		// Each initialization above adds one to initializedCount. A mismatch with componentCount
		// is only logged, and initialized is still set.
		if (i2 != mL_init_c.get()) {
			AppContext.ensureInitialized(E);
			E.error.log("Not all components initialized", Integer.valueOf(applicationContext.componentCount), Integer.valueOf(mL_init_c.get()));
		}
		applicationContext.initialized = true;

		var initData = (zzdq) initParams.parameters;
		var mp = applicationContext.scheduler;
		AppContext.ensureInitialized(mp);
		mp.checkOnWorkerThread();
		// When triggers are enabled and adServicesVersion is 1, a receiver for the
		// triggers-available action is registered with flag 2.
		if (zzpz.zza() && mM.isEnabled(null, MeasurementConfig.triggersEnabled)) {
			AppContext.ensureReady(utils);
			utils.checkOnWorkerThread();
			if (utils.adServicesVersion() == 1L) {
				utils.checkOnWorkerThread();
				IntentFilter intentFilter = new IntentFilter();
				intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
				AppContext receiverApp = (AppContext) utils.app;
				TriggersReceiver rc = new TriggersReceiver(receiverApp);
				ReceiverCompat.registerReceiver(receiverApp.context, rc, intentFilter, 2);
				utils.logger().debug.log("Registered app receiver");
			}
		}
		AppContext.ensureReady(prefs);
		EventRecord2 a_consent = prefs.getConsent();
		EventRecord2 a2 = null;

		//  default storage consent from the manifest or the init parameters
		boolean pD = zznx.zza();
		ConsentType p0 = ConsentType.ANALYTICS_STORAGE;
		ConsentState o0 = ConsentState.UNINITIALIZED;
		long g = applicationContext.startTime;
		AppMeasurementConsent a = applicationContext.consent;

		// id_h is the stored consent source. Manifest defaults, if either is set and prefs accept
		// source -10, become a -10 record. Otherwise, with a google app id and stored source 0,
		// 10, 30 or 40, an empty -10 record is applied at once. Otherwise, without an app id,
		// init-parameter consent becomes a source-30 record if it carries any state.
		int id_h = a_consent.source;
		// The flagged path reads tri-state ConsentState values, and UNINITIALIZED counts as unset.
		// The other path reads nullable Booleans, where null counts as unset.
		if (pD && mM.isEnabled(null, MeasurementConfig.consentStateEnabled)) {
			ConsentState p00 = mM.getConsentState("google_analytics_default_allow_ad_storage");
			ConsentState f0 = mM.getConsentState("google_analytics_default_allow_analytics_storage");
			if (!(p00 == o0 && f0 == o0) && prefs.acceptsConsentSource(-10)) {
				EnumMap<ConsentType, ConsentState> gh = new EnumMap<>(ConsentType.class);
				gh.put(ConsentType.AD_STORAGE, p00);
				gh.put(p0, f0);
				a2 = new EventRecord2(gh, -10);
			} else if (!TextUtils.isEmpty(applicationContext.identity().getGoogleAppId()) && (id_h == 0 || id_h == 30 || id_h == 10 || id_h == 30 || id_h == 30 || id_h == 40)) {
				AppContext.ensureStarted(a);
				a.applyConsent(new EventRecord2(null, null, -10), g, false);
			} else if (TextUtils.isEmpty(applicationContext.identity().getGoogleAppId()) && initData != null && initData.zzg != null && prefs.acceptsConsentSource(30)) {
				EventRecord2 iF = EventRecord2.fromBundle(30, initData.zzg);
				a2 = iF.hasAnyState() ? iF : null;
			}
		} else {
			Boolean bool2 = mM.getBoolean("google_analytics_default_allow_ad_storage");
			Boolean bool3 = mM.getBoolean("google_analytics_default_allow_analytics_storage");
			if (!(bool2 == null && bool3 == null) && prefs.acceptsConsentSource(-10)) {
				a2 = new EventRecord2(bool2, bool3, -10);
			} else if (!TextUtils.isEmpty(applicationContext.identity().getGoogleAppId()) && (id_h == 0 || id_h == 30 || id_h == 10 || id_h == 30 || id_h == 30 || id_h == 40)) {
				AppContext.ensureStarted(a);
				a.applyConsent(new EventRecord2(null, null, -10), g, false);
			} else if (TextUtils.isEmpty(applicationContext.identity().getGoogleAppId()) && initData != null && initData.zzg != null && prefs.acceptsConsentSource(30)) {
				EventRecord2 iF2 = EventRecord2.fromBundle(30, initData.zzg);
				a2 = iF2.hasAnyState() ? iF2 : null;
			}
		}
		// A chosen record is applied with startTime. When there is none, the stored consent is
		// passed to setConsent unchanged.
		if (a2 != null) {
			AppContext.ensureStarted(a);
			a.applyConsent(a2, g, mM.isEnabled(null, MeasurementConfig.consentUpdateEnabled));
		} else {
			a2 = a_consent;
		}
		AppContext.ensureStarted(a);
		a.setConsent(a2);

		//  default ad user data consent (DMA)
		prefs.checkOnWorkerThread();
		int dmaSource = WalletCollectLambda.parse(prefs.getPreferences().getString("dma_consent_settings", null)).source;
		// The block is left with break as soon as manifest ad-user-data defaults are applied,
		// which skips the app-id and init-parameter fallbacks.
		dmaDefaults: {
			if (zznx.zza() && mM.isEnabled(null, MeasurementConfig.consentStateEnabled)) {
				ConsentState adUserData = mM.getConsentState("google_analytics_default_allow_ad_user_data");
				// Applies only when the manifest value is set and source -10 outranks the stored
				// DMA source.
				if (adUserData != o0 && EventRecord2.isHigherPrecedence(-10, dmaSource)) {
					AppContext.ensureStarted(a);
					EnumMap<ConsentType, ConsentState> dmaStates = new EnumMap<>(ConsentType.class);
					dmaStates.put(ConsentType.AD_USER_DATA, adUserData);
					a.applyDmaConsent(new WalletCollectLambda(dmaStates, -10, null, null), mM.isEnabled(null, MeasurementConfig.consentUpdateEnabled));
					break dmaDefaults;
				}
			} else {
				Boolean adUserData = mM.getBoolean("google_analytics_default_allow_ad_user_data");
				if (adUserData != null && EventRecord2.isHigherPrecedence(-10, dmaSource)) {
					AppContext.ensureStarted(a);
					a.applyDmaConsent(new WalletCollectLambda(adUserData, -10, null, null), mM.isEnabled(null, MeasurementConfig.consentUpdateEnabled));
					break dmaDefaults;
				}
			}
			// With a google app id and stored DMA source 0 or 30, an empty -10 DMA record is
			// applied. Without an app id, init parameters can supply DMA states, applied only if
			// one is not UNINITIALIZED, and the personalized-ads user property, set only when none
			// is stored yet.
			if (!TextUtils.isEmpty(applicationContext.identity().getGoogleAppId()) && (dmaSource == 0 || dmaSource == 30)) {
				AppContext.ensureStarted(a);
				a.applyDmaConsent(new WalletCollectLambda((Boolean) null, -10, (Boolean) null, (String) null), mM.isEnabled(null, MeasurementConfig.consentUpdateEnabled));
			} else {
				if (TextUtils.isEmpty(applicationContext.identity().getGoogleAppId()) && initData != null && initData.zzg != null && EventRecord2.isHigherPrecedence(30, dmaSource)) {
					WalletCollectLambda dmaConsent = WalletCollectLambda.fromBundle(30, initData.zzg);
					boolean hasState = false;
					for (Object dmaState : dmaConsent.states.values()) {
						if (dmaState != o0) {
							hasState = true;
							break;
						}
					}
					if (hasState) {
						AppContext.ensureStarted(a);
						a.applyDmaConsent(dmaConsent, mM.isEnabled(null, MeasurementConfig.consentUpdateEnabled));
					}
				}
				if (TextUtils.isEmpty(applicationContext.identity().getGoogleAppId()) && initData != null && initData.zzg != null && prefs.personalizedAdsSetting.get() == null) {
					Boolean allowPersonalizedAds = WalletCollectLambda.allowPersonalizedAds(initData.zzg);
					if (allowPersonalizedAds != null) {
						AppContext.ensureStarted(a);
						a.setUserProperty(initData.zze, "allow_personalized_ads", allowPersonalizedAds.toString(), false);
					}
				}
			}
		}

		if (zzqx.zza() && mM.isEnabled(null, MeasurementConfig.tcfEnabled)) {
			Boolean bool4 = mM.getBoolean("google_analytics_tcf_data_enabled");
			// TCF handling counts as enabled when the manifest key is absent. The listener is
			// created once and registered on the default preferences, and then the current TCF
			// data is refreshed.
			if (bool4 == null ? true : bool4.booleanValue()) {
				AppContext.ensureInitialized(E);
				E.debug.log("TCF client enabled.");
				AppContext.ensureStarted(a);
				a.checkOnWorkerThread();
				a.logger().debug.log("Register tcfPrefChangeListener.");
				if (a.tcfListener == null) {
					a.tcfRunnable = new SurfaceUpdateHolderType(a, (AppContext) a.app, 1);
					TcfPrefListener tcfListener = new TcfPrefListener();
					tcfListener.consent = a;
					a.tcfListener = tcfListener;
				}
				a.prefs().getDefaultPreferences().registerOnSharedPreferenceChangeListener(a.tcfListener);
				AppContext.ensureStarted(a);
				a.refreshTcfData();
			}
		}

		//  record the first open time once
		var g_h = prefs.firstOpenTime;
		if (g_h.a() == 0L) {
			AppContext.ensureInitialized(E);
			E.verbose.log("Persisting first open", Long.valueOf(g));
			g_h.b(g);
		}
		AppContext.ensureStarted(a);
		TaggedHolder tcfState = a.tcfState;
		// An active TCF state with a pending update clears the pending consent held in prefs.
		if (tcfState.isActive() && tcfState.hasPendingUpdate()) {
			AppMeasurementPrefs holderPrefs = ((AppContext) tcfState.app).prefs;
			AppContext.ensureReady(holderPrefs);
			holderPrefs.pendingConsent.set(null);
		}
		// When upload is impossible, diagnostics are logged only if measurement is enabled. App-id
		// storage and the app-start work in the else branch are skipped.
		if (!applicationContext.isUploadPossible()) {
			if (applicationContext.isEnabled()) {
				AppContext.ensureReady(utils);
				if (!utils.hasPermission("android.permission.INTERNET")) {
					AppContext.ensureInitialized(E);
					E.error.log("App is missing INTERNET permission");
				}
				if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
					AppContext.ensureInitialized(E);
					E.error.log("App is missing ACCESS_NETWORK_STATE permission");
				}
				Context appContext = applicationContext.context;
				if (!PackageManagerWrapper.of(appContext).isCallerInstantApp() && !mM.isTestEnvironment()) {
					if (!AppMeasurementUtils.isReceiverEnabled(appContext)) {
						AppContext.ensureInitialized(E);
						E.error.log("AppMeasurementReceiver not registered/enabled");
					}
					if (!AppMeasurementUtils.isServiceEnabled(appContext)) {
						AppContext.ensureInitialized(E);
						E.error.log("AppMeasurementService not registered/enabled");
					}
				}
				AppContext.ensureInitialized(E);
				E.error.log("Uploading is not possible. App measurement disabled");
			}
		} else {
			boolean isEmpty3 = TextUtils.isEmpty(applicationContext.identity().getGoogleAppId());
			var g_c = prefs.appInstanceId;
			// App ids are stored when either a google app id or an AdMob app id exists.
			boolean storeAppIds = !isEmpty3;
			if (isEmpty3) {
				AppMeasurementSettings currentIdentity = applicationContext.identity();
				currentIdentity.checkInitialized();
				storeAppIds = !TextUtils.isEmpty(currentIdentity.admobAppId);
			}
			if (storeAppIds) {
				applicationContext.validateState();
				String gmp_b = applicationContext.identity().getGoogleAppId();
				prefs.checkOnWorkerThread();
				String string5 = prefs.getPreferences().getString("gmp_app_id", null);
				AppMeasurementSettings currentIdentity = applicationContext.identity();
				currentIdentity.checkInitialized();
				String gmp_d = currentIdentity.admobAppId;
				prefs.checkOnWorkerThread();
				String string6 = prefs.getPreferences().getString("admob_app_id", null);
				// A change in either id resets state. Example: if the stored gmp_app_id is "x" and
				// the current one is "y", all preferences except measurement_enabled are cleared,
				// storage is reset, the service reconnects, first open is restamped with startTime
				// and the app instance id is cleared.
				if (AppMeasurementUtils.appIdsChanged(gmp_b, string5, gmp_d, string6)) {
					AppContext.ensureInitialized(E);
					E.info.log("Rechecking which service to use due to a GMP App Id change");
					prefs.checkOnWorkerThread();
					prefs.checkOnWorkerThread();
					// keep only the measurement_enabled value across the reset
					Boolean valueOf3 = prefs.getPreferences().contains("measurement_enabled") ? Boolean.valueOf(prefs.getPreferences().getBoolean("measurement_enabled", true)) : null;
					SharedPreferences.Editor edit2 = prefs.getPreferences().edit();
					edit2.clear();
					edit2.apply();
					if (valueOf3 != null) {
						prefs.checkOnWorkerThread();
						SharedPreferences.Editor edit3 = prefs.getPreferences().edit();
						edit3.putBoolean("measurement_enabled", valueOf3.booleanValue());
						edit3.apply();
					}
					applicationContext.storage().resetData();
					applicationContext.events.disconnect();
					applicationContext.events.connectIfNeeded();
					g_h.b(g);
					g_c.set(null);
				}

				// The current ids are written after any reset, so the next startup compares
				// against them.
				String a_no_hl = applicationContext.identity().getGoogleAppId();
				prefs.checkOnWorkerThread();
				SharedPreferences.Editor edit2 = prefs.getPreferences().edit();
				edit2.putString("gmp_app_id", a_no_hl);
				edit2.apply();

				AppMeasurementSettings storedIdentity = applicationContext.identity();
				storedIdentity.checkInitialized();
				String e_ = storedIdentity.admobAppId;
				prefs.checkOnWorkerThread();
				SharedPreferences.Editor edite_ = prefs.getPreferences().edit();
				edite_.putString("admob_app_id", e_);
				edite_.apply();
			}
			// Without analytics storage consent, the app instance id is cleared before it is
			// passed to consent.
			if (!prefs.getConsent().isGranted(p0)) {
				g_c.set(null);
			}
			AppContext.ensureStarted(a);
			a.setAppInstanceId(g_c.get());
			AppContext.ensureReady(utils);
			boolean hasRemoteConfig = false;
			// Whether the remote config class is present is tested by loading it. If it is absent
			// while feature rollouts are stored, the rollouts are cleared.
			try {
				((AppContext) utils.app).context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
				hasRemoteConfig = true;
			} catch (ClassNotFoundException unused5) {
			}
			if (!hasRemoteConfig) {
				//  feature rollouts need remote config
				StringHolder rollouts = prefs.featureRollouts;
				if (!TextUtils.isEmpty(rollouts.get())) {
					AppContext.ensureInitialized(E);
					E.serviceWarning.log("Remote config removed with active feature rollouts");
					rollouts.set(null);
				}
			}
			boolean hasAppId = !TextUtils.isEmpty(applicationContext.identity().getGoogleAppId());
			if (!hasAppId) {
				AppMeasurementSettings appIdentity = applicationContext.identity();
				appIdentity.checkInitialized();
				hasAppId = !TextUtils.isEmpty(appIdentity.admobAppId);
			}
			if (hasAppId) {
				boolean e = applicationContext.isEnabled();
				SharedPreferences d1 = prefs.preferences;
				// deferred_analytics_collection is written only while it is absent, as the inverse
				// of the enabled state, and not at all when the manifest deactivates collection. A
				// null preferences object counts as absent.
				if (d1 == null ? true : !d1.contains("deferred_analytics_collection")) {
					Boolean bool5 = mM.getBoolean("firebase_analytics_collection_deactivated");
					if (!(bool5 != null && bool5.booleanValue())) {
						prefs.setDeferredCollection(!e);
					}
				}
				// Only enabled measurement calls onAppStart. The session tracker, the app instance
				// id fetch and the app-info task run whenever an app id exists.
				if (e) {
					AppContext.ensureStarted(a);
					a.onAppStart();
				}
				AppMeasurementCallbacks callbacks = applicationContext.callbacks;
				AppContext.ensureStarted(callbacks);
				callbacks.sessionTracker.start();
				applicationContext.events().fetchAppInstanceId(new AtomicReference<>());

				var mt = applicationContext.events();
				Bundle a_pending_configs = prefs.defaultParams.getBundle();
				mt.checkOnWorkerThread();
				mt.checkInitialized();
				ConditionalProperty aG = mt.buildAppInfo(false);
				// The default event parameters from prefs travel with the app info in a
				// ServiceRunnable of kind 20.
				mt.submit(new ServiceRunnable(mt, aG, a_pending_configs, 20));
			}
		}
		// The trigger worker gets its own thread, under the same flag and adServicesVersion checks
		// as the receiver registration above.
		if (zzpz.zza() && mM.isEnabled(null, MeasurementConfig.triggersEnabled)) {
			AppContext.ensureReady(utils);
			utils.checkOnWorkerThread();
			if (utils.adServicesVersion() == 1L) {
				AppContext.ensureStarted(a);
				EventHolder w = new EventHolder(0);
				w.consent = a;
				new Thread(w).start();
			}
		}
		// Set as the last step, after all the startup work above has been issued.
		prefs.startupComplete.set(true);
	}

}
