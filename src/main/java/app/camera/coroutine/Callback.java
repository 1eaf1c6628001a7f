/*
 * One function object serving many call sites: caseIndex, fixed at construction, picks the branch
 * of c that runs, and that branch casts both the argument and Y to the types it needs. Most
 * branches forward one value to a view model, a cleaner or a banner and return Unit.a. Case 6
 * queues a clip upload under two locks and returns an EnqueueResult. The default branch turns a
 * KeyEvent into typed text or an editing command and returns a Boolean telling whether it was
 * handled.
 */
package app.camera.coroutine;

import android.content.SharedPreferences;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import app.bridge.settings.CameraSettings;
import app.bridge.settings.CameraViewModel;
import app.camera.AppState;
import app.camera.EnqueueResult;
import app.camera.JobQueue;
import app.camera.JobState;
import app.camera.KeyComparator;
import app.camera.ProtectedWindow;
import app.camera.ProtectedWindowStore;
import app.camera.UploadJob;
import app.camera.data.AppMode;
import app.camera.data.Archive;
import app.camera.data.BitrateMode;
import app.camera.data.BitrateSpec;
import app.camera.data.ClipRequest;
import app.camera.data.Lens;
import app.camera.data.MotionMode;
import app.camera.data.Quality;
import app.camera.data.Segment;
import app.update.UpdateBanner;
import app.update.UpdateState;

import kotlin.text.StringsKt;
import f4.Unit;
import kotlin.collections.CollectionsKt;
import t4.Intrinsics;

import com.lanmevia.camera.camera.CameraForegroundService;

import java.util.Collection;
import java.util.List;

/**
 * Every constructor argument except caseIndex goes unchanged to t4.f_2; c is the s4.c_2 entry
 * point.
 */
public final class Callback extends t4.f_2 implements s4.c_2 {
    /**
     * Any value above 16 or below 0 lands in the key-event default branch.
     */
    public final int caseIndex;
    /**
     * The super call takes arity, flags, owner, receiver, name and signature in that order, which
     * differs from this constructor's parameter order.
     */
    public Callback(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) { super(arity, flags, owner, receiver, name, signature); this.caseIndex = caseIndex; }
    /**
     * Each call runs exactly one case with no fall-through, and the kind of value returned depends
     * on the case, so a caller must know which caseIndex it holds; an argument of the wrong type
     * fails with ClassCastException.
     */
    @Override
    public final Object c(Object obj) {
        boolean booleanValue;
        switch (caseIndex) {
            // A null obj passes through the cast unchanged and reaches SegmentCleaner.c as null.
            case 0: {
                Throwable th = (Throwable) obj;
                SegmentCleaner segmentCleaner = (SegmentCleaner) Y;
                segmentCleaner.c(th);
                return Unit.a;
            }
            // Cases 1, 2, 4 and 5 do the same thing: unbox the Boolean, so a null argument throws
            // NullPointerException, and pass it to confirmFingerprint.
            case 1: {
                booleanValue = ((Boolean) obj).booleanValue();
                CameraViewModel cameraViewModel = (CameraViewModel) Y;
                cameraViewModel.confirmFingerprint(booleanValue);
                return Unit.a;
            }
            case 2: {
                booleanValue = ((Boolean) obj).booleanValue();
                CameraViewModel cameraViewModel = (CameraViewModel) Y;
                cameraViewModel.confirmFingerprint(booleanValue);
                return Unit.a;
            }
            // Only setAppMode is called; unlike cases 7 to 15 there is no preference write and no
            // revision bump in this branch.
            case 3: {
                AppMode appMode = (AppMode) obj;
                Intrinsics.e(appMode, "p0");
                CameraViewModel cameraViewModel = (CameraViewModel) Y;
                cameraViewModel.setAppMode(appMode);
                return Unit.a;
            }
            case 4: {
                booleanValue = ((Boolean) obj).booleanValue();
                CameraViewModel cameraViewModel = (CameraViewModel) Y;
                cameraViewModel.confirmFingerprint(booleanValue);
                return Unit.a;
            }
            case 5: {
                booleanValue = ((Boolean) obj).booleanValue();
                CameraViewModel cameraViewModel = (CameraViewModel) Y;
                cameraViewModel.confirmFingerprint(booleanValue);
                return Unit.a;
            }
            // Queues a clip upload for clipRequest.eventId and, unless the queue is full, gives
            // the clip a protection window; returns the EnqueueResult instead of Unit.a.
            case 6: {
                ClipRequest clipRequest = (ClipRequest) obj;
                Intrinsics.e(clipRequest, "p0");
                CameraForegroundService service = (CameraForegroundService) Y;
                service.getClass();
                // One timestamp serves the new job, prune, the protection expiry and
                // removeExpired, so every step in this call uses the same now.
                long currentTimeMillis = System.currentTimeMillis();
                JobQueue clipQueue = service.clipQueue;
                // A null clipQueue ends the call with an exception, from Intrinsics.i or from the
                // throw null after it, before anything is queued.
                if (clipQueue == null) {
                    Intrinsics.i("clipQueue");
                    throw null;
                }
                EnqueueResult result;
                // The duplicate check, the count and the insert share one lock on clipQueue, so
                // two threads locking that object cannot both queue the same eventId.
                synchronized (clipQueue) {
                    // A known eventId yields DUPLICATE whatever state the existing job is in, and
                    // the stored job is left as it was.
                    if (clipQueue.jobs.get(clipRequest.eventId) != null) {
                        result = EnqueueResult.DUPLICATE;
                    } else {
                        Collection collection = clipQueue.jobs.values();
                        Intrinsics.d(collection, "<get-values>(...)");
                        int pendingCount = 0;
                        // Only PENDING jobs count toward the limit; the overflow check on
                        // ++pendingCount could only trip past Integer.MAX_VALUE pending jobs.
                        if (!collection.isEmpty()) {
                            for (UploadJob job : (Iterable<UploadJob>) collection) {
                                if (job.state == JobState.PENDING && ++pendingCount < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        // at most 24 clips may wait in the queue
                        if (pendingCount >= 24) {
                            // Example: 24 PENDING jobs plus 10 in other states gives pendingCount
                            // 24, so the request is rejected; with 23 pending it is queued and the
                            // queue then holds 24 pending.
                            result = EnqueueResult.REJECTED_FULL;
                        } else {
                            // The job starts PENDING with currentTimeMillis among its fields;
                            // prune runs with the new job already in the map, and save is called
                            // last, once the map has its final contents.
                            clipQueue.jobs.put(clipRequest.eventId, new UploadJob(clipRequest.eventId, clipRequest.startMs, clipRequest.endMs, clipRequest.url, clipRequest.headers, JobState.PENDING, 0, 0L, currentTimeMillis, null));
                            clipQueue.prune(currentTimeMillis);
                            clipQueue.save();
                            result = EnqueueResult.QUEUED;
                        }
                    }
                }
                // DUPLICATE also passes here, so a repeated request rewrites the protection window
                // with an expiry one day from now while the queued job stays as it was.
                if (result != EnqueueResult.REJECTED_FULL) {
                    // The clipQueue lock is already released at this point, so the two locks are
                    // never held at the same time.
                    ProtectedWindowStore clipProtection = service.clipProtection;
                    if (clipProtection == null) {
                        Intrinsics.i("clipProtection");
                        throw null;
                    }
                    String eventId = clipRequest.eventId;
                    long startMs = clipRequest.startMs;
                    long endMs = clipRequest.endMs;
                    synchronized (clipProtection) {
                        Intrinsics.e(eventId, "eventId");
                        // the clip stays protected for one day
                        clipProtection.windows.put(eventId, new ProtectedWindow(eventId, startMs, endMs, currentTimeMillis + 86400000L));
                        clipProtection.removeExpired(currentTimeMillis);
                        // keep no more than 24 protected clips, dropping the first ones in sort order
                        if (clipProtection.windows.size() > 24) {
                            // Example: 26 windows after the put and removeExpired give take(...,
                            // 2), so the first two windows in KeyComparator(2) order are removed,
                            // which can include the one just added.
                            Collection collection = clipProtection.windows.values();
                            Intrinsics.d(collection, "<get-values>(...)");
                            for (ProtectedWindow window : (List<ProtectedWindow>) CollectionsKt.take(CollectionsKt.sortedWith((Iterable) collection, new KeyComparator(2)), clipProtection.windows.size() - 24)) {
                                clipProtection.windows.remove(window.eventId);
                            }
                        }
                        // save runs whether or not any window was dropped.
                        clipProtection.save();
                    }
                }
                // One of QUEUED, DUPLICATE or REJECTED_FULL.
                return result;
            }
            case 7: {
                BitrateMode bitrateMode = (BitrateMode) obj;
                Intrinsics.e(bitrateMode, "p0");
                CameraViewModel cameraViewModel = (CameraViewModel) Y;
                cameraViewModel.getClass();
                // Cases 7 to 15 follow one order: copy the settings with one field replaced, write
                // that field to preferences, publish the copy, then bump AppState.settingsRevision.
                G4.U_2 stateFlow = cameraViewModel.settingsState;
                // Only the bitrate mode changes; every other field of the copy comes from the
                // current value of settingsState.
                CameraSettings updated = CameraSettings.copy((CameraSettings) stateFlow.getValue(), null, null, null, null, null, null, bitrateMode, null, false, 447);
                // SharedPreferences.apply updates memory at once and writes to disk in the
                // background, so the call does not wait for storage.
                SharedPreferences sharedPreferences = cameraViewModel.d().getSharedPreferences("lanmevia_camera_prefs", 0);
                Intrinsics.d(sharedPreferences, "getSharedPreferences(...)");
                // Enum values are stored by name(), so renaming a BitrateMode constant changes the
                // string that is written.
                sharedPreferences.edit().putString("bitrate_mode", bitrateMode.name()).apply();
                stateFlow.l(null, updated);
                G4.U_2 settingsRevision = AppState.settingsRevision;
                // The revision is read and set to that value plus one, e.g. 5 becomes 6.
                settingsRevision.l(null, ((Number) settingsRevision.getValue()).intValue() + 1);
                return Unit.a;
            }
            case 8: {
                MotionMode motionMode = (MotionMode) obj;
                Intrinsics.e(motionMode, "p0");
                CameraViewModel cameraViewModel = (CameraViewModel) Y;
                cameraViewModel.getClass();
                G4.U_2 stateFlow = cameraViewModel.settingsState;
                // Same steps as case 7, with motionMode as the changed field and motion_mode as
                // the key.
                CameraSettings updated = CameraSettings.copy((CameraSettings) stateFlow.getValue(), null, null, null, null, null, null, null, motionMode, false, 383);
                SharedPreferences sharedPreferences = cameraViewModel.d().getSharedPreferences("lanmevia_camera_prefs", 0);
                Intrinsics.d(sharedPreferences, "getSharedPreferences(...)");
                sharedPreferences.edit().putString("motion_mode", motionMode.name()).apply();
                stateFlow.l(null, updated);
                G4.U_2 settingsRevision = AppState.settingsRevision;
                settingsRevision.l(null, ((Number) settingsRevision.getValue()).intValue() + 1);
                return Unit.a;
            }
            case 9: {
                // Unboxing throws NullPointerException for a null argument, so this branch has no
                // Intrinsics.e call.
                boolean audioOn = ((Boolean) obj).booleanValue();
                CameraViewModel cameraViewModel = (CameraViewModel) Y;
                G4.U_2 stateFlow = cameraViewModel.settingsState;
                CameraSettings updated = CameraSettings.copy((CameraSettings) stateFlow.getValue(), null, null, null, null, null, null, null, null, audioOn, 255);
                SharedPreferences sharedPreferences = cameraViewModel.d().getSharedPreferences("lanmevia_camera_prefs", 0);
                Intrinsics.d(sharedPreferences, "getSharedPreferences(...)");
                sharedPreferences.edit().putBoolean("audio_on", audioOn).apply();
                stateFlow.l(null, updated);
                G4.U_2 settingsRevision = AppState.settingsRevision;
                settingsRevision.l(null, ((Number) settingsRevision.getValue()).intValue() + 1);
                return Unit.a;
            }
            case 10: {
                Segment segment = (Segment) obj;
                Intrinsics.e(segment, "p0");
                CameraViewModel cameraViewModel = (CameraViewModel) Y;
                cameraViewModel.getClass();
                G4.U_2 stateFlow = cameraViewModel.settingsState;
                CameraSettings updated = CameraSettings.copy((CameraSettings) stateFlow.getValue(), segment, null, null, null, null, null, null, null, false, 510);
                SharedPreferences sharedPreferences = cameraViewModel.d().getSharedPreferences("lanmevia_camera_prefs", 0);
                Intrinsics.d(sharedPreferences, "getSharedPreferences(...)");
                // The stored value is segment.seconds, an int, not a name() string as written by
                // cases 7, 8, 11 and 13.
                sharedPreferences.edit().putInt("segment_seconds", segment.seconds).apply();
                stateFlow.l(null, updated);
                G4.U_2 settingsRevision = AppState.settingsRevision;
                settingsRevision.l(null, ((Number) settingsRevision.getValue()).intValue() + 1);
                return Unit.a;
            }
            case 11: {
                Quality quality = (Quality) obj;
                Intrinsics.e(quality, "p0");
                CameraViewModel cameraViewModel = (CameraViewModel) Y;
                cameraViewModel.getClass();
                G4.U_2 stateFlow = cameraViewModel.settingsState;
                CameraSettings updated = CameraSettings.copy((CameraSettings) stateFlow.getValue(), null, quality, null, null, null, null, null, null, false, 509);
                SharedPreferences sharedPreferences = cameraViewModel.d().getSharedPreferences("lanmevia_camera_prefs", 0);
                Intrinsics.d(sharedPreferences, "getSharedPreferences(...)");
                sharedPreferences.edit().putString("quality", quality.name()).apply();
                stateFlow.l(null, updated);
                G4.U_2 settingsRevision = AppState.settingsRevision;
                settingsRevision.l(null, ((Number) settingsRevision.getValue()).intValue() + 1);
                return Unit.a;
            }
            case 12: {
                Archive archive = (Archive) obj;
                Intrinsics.e(archive, "p0");
                CameraViewModel cameraViewModel = (CameraViewModel) Y;
                cameraViewModel.getClass();
                G4.U_2 stateFlow = cameraViewModel.settingsState;
                CameraSettings updated = CameraSettings.copy((CameraSettings) stateFlow.getValue(), null, null, archive, null, null, null, null, null, false, 507);
                SharedPreferences sharedPreferences = cameraViewModel.d().getSharedPreferences("lanmevia_camera_prefs", 0);
                Intrinsics.d(sharedPreferences, "getSharedPreferences(...)");
                // Likewise only archive.gib is written, as an int under archive_gib.
                sharedPreferences.edit().putInt("archive_gib", archive.gib).apply();
                stateFlow.l(null, updated);
                G4.U_2 settingsRevision = AppState.settingsRevision;
                settingsRevision.l(null, ((Number) settingsRevision.getValue()).intValue() + 1);
                return Unit.a;
            }
            case 13: {
                Lens lens = (Lens) obj;
                Intrinsics.e(lens, "p0");
                CameraViewModel cameraViewModel = (CameraViewModel) Y;
                cameraViewModel.getClass();
                G4.U_2 stateFlow = cameraViewModel.settingsState;
                CameraSettings updated = CameraSettings.copy((CameraSettings) stateFlow.getValue(), null, null, null, lens, null, null, null, null, false, 503);
                SharedPreferences sharedPreferences = cameraViewModel.d().getSharedPreferences("lanmevia_camera_prefs", 0);
                Intrinsics.d(sharedPreferences, "getSharedPreferences(...)");
                // Stored by lens.name(), as in case 7.
                sharedPreferences.edit().putString("lens", lens.name()).apply();
                stateFlow.l(null, updated);
                G4.U_2 settingsRevision = AppState.settingsRevision;
                settingsRevision.l(null, ((Number) settingsRevision.getValue()).intValue() + 1);
                return Unit.a;
            }
            case 14: {
                String cameraName = (String) obj;
                Intrinsics.e(cameraName, "p0");
                CameraViewModel cameraViewModel = (CameraViewModel) Y;
                cameraViewModel.getClass();
                G4.U_2 stateFlow = cameraViewModel.settingsState;
                // The state and the stored preference both get StringsKt.trim(cameraName), computed
                // from the same cameraName.
                CameraSettings updated = CameraSettings.copy((CameraSettings) stateFlow.getValue(), null, null, null, null, StringsKt.trim(cameraName).toString(), null, null, null, false, 495);
                SharedPreferences sharedPreferences = cameraViewModel.d().getSharedPreferences("lanmevia_camera_prefs", 0);
                Intrinsics.d(sharedPreferences, "getSharedPreferences(...)");
                // Example: "  Door  " is kept and stored as "Door"; a name made only of whitespace
                // becomes an empty string.
                sharedPreferences.edit().putString("camera_name", StringsKt.trim(cameraName).toString()).apply();
                stateFlow.l(null, updated);
                G4.U_2 settingsRevision = AppState.settingsRevision;
                settingsRevision.l(null, ((Number) settingsRevision.getValue()).intValue() + 1);
                return Unit.a;
            }
            case 15: {
                BitrateSpec bitrateSpec = (BitrateSpec) obj;
                Intrinsics.e(bitrateSpec, "p0");
                CameraViewModel cameraViewModel = (CameraViewModel) Y;
                cameraViewModel.getClass();
                G4.U_2 stateFlow = cameraViewModel.settingsState;
                CameraSettings updated = CameraSettings.copy((CameraSettings) stateFlow.getValue(), null, null, null, null, null, bitrateSpec, null, null, false, 479);
                SharedPreferences sharedPreferences = cameraViewModel.d().getSharedPreferences("lanmevia_camera_prefs", 0);
                Intrinsics.d(sharedPreferences, "getSharedPreferences(...)");
                // Only bitrateSpec.fps reaches preferences, though the whole bitrateSpec goes into
                // the settings copy.
                sharedPreferences.edit().putInt("fps", bitrateSpec.fps).apply();
                stateFlow.l(null, updated);
                G4.U_2 settingsRevision = AppState.settingsRevision;
                settingsRevision.l(null, ((Number) settingsRevision.getValue()).intValue() + 1);
                return Unit.a;
            }
            case 16: {
                UpdateState updateState = (UpdateState) obj;
                Intrinsics.e(updateState, "p0");
                UpdateBanner updateBanner = (UpdateBanner) Y;
                // getClass throws NullPointerException when Y is null, even though showState is
                // called statically on the class.
                updateBanner.getClass();
                UpdateBanner.showState(updateState);
                return Unit.a;
            }
            // Turns a KeyEvent into text or an editing command; the Boolean result tells whether
            // the event was consumed.
            default: {
                // obj carries the KeyEvent in its field a.
                KeyEvent keyEvent = ((X0.b_2) obj).a;
                q0.f0_2 keyInput = (q0.f0_2) Y;
                keyInput.getClass();
                s1.a_2 commitCommand = null;
                // Only action 0, KeyEvent.ACTION_DOWN, can produce text; getUnicodeChar gives 0
                // for keys without a character, and 0 is an ISO control character, so such keys go
                // to the command path.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    q0.D_2 deadKeyCombiner = keyInput.i;
                    deadKeyCombiner.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // The high bit, KeyCharacterMap.COMBINING_ACCENT, marks a dead key; masking
                    // with Integer.MAX_VALUE leaves the accent's code point, and this press
                    // produces no text.
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // dead key: remember the accent for the next key press
                        deadKeyCombiner.a = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
                        codePoint = null;
                    } else {
                        Integer pendingAccent = deadKeyCombiner.a;
                        // A stored accent is used by the next printable key-down and cleared
                        // either way. Example: a dead acute then e gives getDeadChar(acute, 'e') =
                        // 'é'; a pair with no combined form makes getDeadChar return 0, so the
                        // plain character is typed and the accent is dropped.
                        if (pendingAccent != null) {
                            deadKeyCombiner.a = null;
                            int deadChar = KeyCharacterMap.getDeadChar(pendingAccent.intValue(), unicodeChar);
                            if (deadChar != 0) {
                                unicodeChar = deadChar;
                            }
                        }
                        codePoint = Integer.valueOf(unicodeChar);
                    }
                    if (codePoint != null) {
                        // appendCodePoint writes one or two chars, so code points above the Basic
                        // Multilingual Plane stay whole.
                        commitCommand = new s1.a_2(new StringBuilder().appendCodePoint(codePoint.intValue()).toString(), 1);
                    }
                }
                s0.O_2 selectionState = keyInput.f;
                boolean editable = keyInput.d;
                // A key that produced text never reaches the command mapping; on a field that is
                // not editable it returns FALSE.
                if (commitCommand != null) {
                    // When editable, the text is committed, selectionState.a is set to null and
                    // the key counts as handled.
                    if (editable) {
                        keyInput.a(kotlin.collections.CollectionsKt.listOf(commitCommand));
                        selectionState.a = null;
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                }
                boolean handled = false;
                // Commands are tried only when G3.f_2.h accepts eventType with 2; otherwise
                // handled stays false.
                int eventType = A4.m_2.r(keyEvent);
                if (G3.f_2.h(eventType, 2)) {
                    // keyInput.j maps the event to a command number, and 0 means no command.
                    int command = keyInput.j.r(keyEvent);
                    if (command != 0) {
                        boolean changesText = false;
                        // Numbers 18 to 25 and 44 to 48 are flagged as text-changing, 1 to 17 and
                        // 26 to 43 are not, and any other number reaches throw null and fails with
                        // NullPointerException.
                        switch (command) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                changesText = true;
                                break;
                            default:
                                throw null;
                        }
                        // Text-changing commands are skipped when the field is not editable,
                        // leaving handled false; the others run either way.
                        if (!changesText || editable) {
                            // consumed starts true and is handed to the command action, which may
                            // clear it; its final value becomes the result.
                            kotlin.jvm.internal.Ref.BooleanRef consumed = new kotlin.jvm.internal.Ref.BooleanRef();
                            consumed.element = true;
                            h0.E0_2 commandAction = new h0.E0_2(command, keyInput, consumed);
                            q0.s0_2 layoutResult = keyInput.a.d();
                            s1.s_2 textValue = keyInput.c;
                            // The command edits preparedSelection, built from the current
                            // textValue, rather than textValue itself.
                            s0.G_2 preparedSelection = new s0.G_2(textValue, keyInput.g, layoutResult, selectionState);
                            commandAction.c(preparedSelection);
                            // A new value goes to keyInput.k only when the selection or the text
                            // differs from textValue; an unchanged result sends nothing, and a
                            // move that changes only f is enough to send.
                            if (!m1.x_2.a(preparedSelection.f, textValue.b) || !Intrinsics.a(preparedSelection.g, textValue.a_3)) {
                                long selection = preparedSelection.f;
                                keyInput.k.c(s1.s_2.a(textValue, preparedSelection.g, selection, 4));
                            }
                            q0.t0 undoManager = keyInput.h;
                            // undoManager may be null; when present its f is set after every
                            // command that ran, whether or not the value changed.
                            if (undoManager != null) {
                                undoManager.f = true;
                            }
                            handled = consumed.element;
                        }
                    }
                }
                // False when no command applied; otherwise the final value of consumed.
                return Boolean.valueOf(handled);
            }
        }
    }
}
