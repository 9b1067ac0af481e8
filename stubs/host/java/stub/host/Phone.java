// Stand-in for the phone: the app's activities under Robolectric, driven by commands read from standard
// input; it prints the screen after each one. Start runs it (a JUnit class, so Robolectric's runner sets it up).
package stub.host;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.koin.core.context.GlobalContextExtKt.stopKoin;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;

import com.google.android.material.textfield.TextInputLayout;

import io.socket.client.Socket;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Clock;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ir.aldefen.telranix.android.redesign.app.TelranixApplication;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
// the manifest's application: src/test/resources/robolectric.properties gives the other tests a plain Application
@Config(sdk = 35, qualifiers = "w360dp-h640dp-port-xhdpi", application = TelranixApplication.class,
        shadows = {StartupBeforeApplication.class, Microphone.class, Launcher.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {
    static final String HELP = "commands: show | click <id or text> | touch <id or text> | type <field> <text> | scroll [<list>] <position or text>"
            + " | back | allow | deny | wait <ms> | pick <file> | restart | widget <provider> | screenshot [file.png] | quit";

    /** An activity on the back stack, with the intent that started it. */
    private static final class Screen {
        final Intent intent;
        final ActivityController<? extends Activity> controller;

        Screen(Intent intent, ActivityController<? extends Activity> controller) {
            this.intent = intent;
            this.controller = controller;
        }
    }

    /** A command the screen cannot carry out (told to the user, no trace). */
    private static final class Unable extends RuntimeException {
        Unable(String message) {
            super(message);
        }
    }

    private final Deque<Screen> stack = new ArrayDeque<>();
    private final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());
    private PrintStream out;
    private Application app;
    private final Set<Notification> notified = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Map<Integer, String> widgets = new LinkedHashMap<>(); // on the home screen: each id, with its provider
    private Intent start, picker;
    private ComponentName browser;
    private ShadowActivity.PermissionsRequest answered;
    private Toast toast;
    private int shots, serviceStarts;
    private long tapped;
    private Socket other;

    /** Before Robolectric creates the application: its encrypted preferences need the key store. */
    @BeforeClass
    public static void keyStore() {
        AndroidKeyStoreStandIn.install();
    }

    /** The phone's process ends with the session: the Koin that the application started goes with it. */
    @After
    public void processEnds() {
        stopKoin();
        if (other != null) other.close();
    }

    @Test
    public void run() throws Exception {
        out = new PrintStream((OutputStream) System.out, true, "UTF-8");
        String screen = System.getProperty("host.screen"); // another phone's screen, as Robolectric's qualifiers give it
        if (screen != null) RuntimeEnvironment.setQualifiers(screen);
        app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("host.activity");
        start = name != null ? new Intent().setClassName(app, name)
                : app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (start == null) {
            throw new IllegalStateException("src/main/AndroidManifest.xml names no LAUNCHER activity yet:"
                    + " start one with -Dhost.activity=<activity class>");
        }
        // as on a phone, the app's process is named after its package and its network is validated: WorkManager runs
        // the work the app queues (Robolectric leaves the name null and the network unvalidated, README)
        app.getApplicationInfo().processName = app.getPackageName();
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), validated);
        // a phone has a browser: the app's web links go out to it
        browser = new ComponentName("com.android.browser", "com.android.browser.BrowserActivity");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        web.addDataScheme("http");
        web.addDataScheme("https");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        if (!"false".equals(System.getProperty("host.myket"))) { // the user installed the app from Myket: its purchases go through that app
            PackageInfo market = new PackageInfo();
            market.packageName = "ir.mservices.market";
            shadowOf(app.getPackageManager()).installPackage(market);
        }
        if (Boolean.getBoolean("host.social")) other = OtherMember.connect(); // another member's phone
        if (!launch(new Intent(start))) {
            throw new IllegalStateException("no activity " + start.getComponent() + " in the build");
        }
        attempt(this::settle);
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
        for (String line; !stack.isEmpty() && (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            out.println("> " + line);
            int space = line.indexOf(' ');
            String command = space < 0 ? line : line.substring(0, space);
            String arg = space < 0 ? "" : line.substring(space + 1).trim();
            if (command.equals("quit") || command.equals("exit")) break;
            attempt(() -> {
                pass(1000, Clock.systemUTC().millis() + 3000); // a person's second between two commands
                command(command, arg);
                settle();
            });
            print();
        }
        close();
    }

    /** The app's activities close, the top one first. */
    private void close() {
        for (Screen screen : stack) {
            try {
                (screen == stack.peek() ? screen.controller.pause().stop() : screen.controller).destroy();
            } catch (RuntimeException ignored) {
                // closing down
            }
        }
        stack.clear();
    }

    /** Runs a step of the session; what it can't carry out is told, and the session goes on. */
    private void attempt(Runnable step) {
        try {
            step.run();
        } catch (Unable e) {
            out.println("[" + e.getMessage() + "]");
        } catch (RuntimeException e) {
            // the app's own fault: its trace goes to the log, the session goes on
            e.printStackTrace();
            out.println("[the app threw " + e + "]");
        }
    }

    private void command(String command, String arg) {
        switch (command) {
            case "show": return;
            case "click": click(find(unquote(arg))); return;
            case "touch": touch(find(unquote(arg))); return;
            case "type": type(arg); return;
            case "scroll": scroll(arg); return;
            case "back": back(); return;
            case "allow": case "deny": answer(command.equals("allow")); return;
            case "wait":
                if (!arg.matches("\\d+")) throw new Unable("wait <milliseconds>");
                pass(Long.parseLong(arg), Clock.systemUTC().millis() + Long.parseLong(arg) + 3000);
                return;
            case "pick": pick(unquote(arg)); return;
            case "restart": // the user leaves the app and opens it again from the launcher; the phone keeps its data
                close();
                out.println("[the app is closed and started again]");
                launch(new Intent(start));
                return;
            case "widget": widget(unquote(arg)); return;
            case "screenshot": screenshot(arg); return;
            default: out.println("[" + HELP + "]");
        }
    }

    /** Builds and shows the activity the intent names; false when the app has no such activity. */
    private boolean launch(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info != null) component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException | ClassCastException | NullPointerException e) {
            if (browser.equals(component)) {
                out.println("[the browser opens " + intent.getDataString() + "]");
                return false;
            }
            out.println("[started outside the app: " + intent + "]");
            picker = intent; // a picker started for a result is answered by pick
            return false;
        }
        Screen below = stack.peek();
        if (below != null) out.println("[the app starts " + type.getName() + "]");
        if (below != null) below.controller.pause();
        stack.push(new Screen(intent, Robolectric.buildActivity(type, intent).setup()));
        if (below != null) below.controller.stop();
        return true;
    }

    /** Follows what the app asked for: activities and services it started, activities it finished. */
    private void follow() {
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            // a permission request is the system's dialog: the user answers it with allow or deny
            if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) launch(next);
        }
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            Intent next = started;
            try {
                Class<? extends Service> type = Class.forName(next.getComponent().getClassName()).asSubclass(Service.class);
                services.computeIfAbsent(type, t -> Robolectric.buildService(type, next).create())
                        .withIntent(next).startCommand(0, ++serviceStarts);
            } catch (ClassNotFoundException | ClassCastException | NullPointerException e) {
                out.println("[service outside the app: " + next + "]");
            }
        }
        // a stopped service (stopSelf, stopService) is destroyed, as on a phone: the next start creates a new one
        Set<String> stopped = new HashSet<>();
        for (Intent stop; (stop = shadowOf(app).getNextStoppedService()) != null; ) stopped.add(stop.getComponent().getClassName());
        services.entrySet().removeIf(service -> (stopped.contains(service.getKey().getName()) || shadowOf(service.getValue().get()).isStoppedBySelf())
                && service.getValue().destroy() != null);
        for (Screen screen : new ArrayList<>(stack)) {
            if (!screen.controller.get().isFinishing()) continue;
            boolean top = screen == stack.peek();
            stack.remove(screen);
            (top ? screen.controller.pause().stop() : screen.controller).destroy();
            if (top && !stack.isEmpty()) {
                ShadowActivity done = shadowOf(screen.controller.get());
                try {
                    shadowOf(top()).receiveResult(screen.intent, done.getResultCode(), done.getResultIntent());
                } catch (RuntimeException notForResult) {
                    // it was started without startActivityForResult
                }
                stack.peek().controller.restart().resume();
            }
        }
        ShadowActivity.PermissionsRequest asked = asked();
        if (asked != null && Arrays.stream(asked.requestedPermissions)
                .allMatch(p -> app.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED)) {
            answer(true); // granted before: the phone answers without asking
        }
    }

    /** Runs the main looper (the clock moves with it) until it has been idle a while, at most 3 s. */
    private void settle() {
        long end = Clock.systemUTC().millis() + 3000;
        for (int quiet = 0; quiet < 3 && !stack.isEmpty() && Clock.systemUTC().millis() < end; ) {
            pass(50, end);
            follow();
            try {
                Thread.sleep(50); // the app's background threads get a moment to post back
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            quiet = main.isIdle() ? quiet + 1 : 0;
            if (frame()) quiet = 0; // a view moves (a drawer slides open): not settled yet
        }
        if (!stack.isEmpty() && SocialHost.opensOver(top()) && launch(new Intent(app, SocialHost.class))) settle(); // -Dhost.social
    }

    /**
     * A phone's frame: as it draws the screen, each view computes its scroll (a drawer slides on, a scroller moves). The
     * host calls only that part of a draw: a drawn spinner would start its animation, and as Robolectric's frames come
     * at once, the main looper would never be idle again. True when a view moved.
     */
    private boolean frame() {
        if (stack.isEmpty()) return false;
        Dialog dialog = dialog();
        View screen = top().getWindow().getDecorView(), window = dialog != null ? dialog.getWindow().getDecorView() : screen;
        long before = place(window, place(screen, 0, false), false);
        return place(window, place(screen, 0, true), true) != before;
    }

    /** Where the visible views stand (positions and scrolls), folded into the sum; each computes its scroll first, if asked. */
    private static long place(View view, long sum, boolean scroll) {
        if (view.getVisibility() != View.VISIBLE) return sum;
        if (scroll) view.computeScroll();
        sum = ((sum * 31 + view.getLeft()) * 31 + view.getTop()) * 31 + view.getScrollX() * 17L + view.getScrollY();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) sum = place(((ViewGroup) view).getChildAt(i), sum, scroll);
        }
        return sum;
    }

    /** Lets that much of the phone's time pass, its due tasks running one by one; stops at the real time end. */
    private void pass(long millis, long end) {
        long until = SystemClock.uptimeMillis() + millis;
        for (long next; Clock.systemUTC().millis() < end && (next = main.getNextScheduledTaskTime().toMillis()) != 0 && next <= until; ) {
            if (next > SystemClock.uptimeMillis()) ShadowSystemClock.advanceBy(Duration.ofMillis(next - SystemClock.uptimeMillis()));
            main.runOneTask();
        }
        if (until > SystemClock.uptimeMillis()) ShadowSystemClock.advanceBy(Duration.ofMillis(until - SystemClock.uptimeMillis()));
    }

    /** The user places a widget of the provider of that label, or whose class name holds the name: the launcher binds it and asks the provider for its views. */
    private void widget(String name) {
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName());
        for (ResolveInfo provider : app.getPackageManager().queryBroadcastReceivers(update, 0)) {
            String label = provider.loadLabel(app.getPackageManager()).toString(), type = provider.activityInfo.name;
            if (!label.equals(name) && !type.toLowerCase().contains(name.toLowerCase())) continue;
            int id = widgets.size() + 1;
            launcher().bindAppWidgetId(id, new ComponentName(app, type));
            widgets.put(id, type + " \"" + label + "\"");
            update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id});
            for (ShadowApplication.Wrapper receiver : shadowOf(app).getRegisteredReceivers()) { // to that provider alone (Robolectric's
                // broadcast of an intent for one receiver also reaches every other receiver whose filter matches it)
                if (receiver.broadcastReceiver.getClass().getName().equals(type)) receiver.broadcastReceiver.onReceive(receiver.context, update);
            }
            return;
        }
        throw new Unable("the app has no widget named " + name);
    }

    private Launcher launcher() {
        return (Launcher) shadowOf(AppWidgetManager.getInstance(app));
    }

    private Activity top() {
        return stack.peek().controller.get();
    }

    /** The topmost dialog that is showing (a sheet opened from another sheet covers it until it closes). */
    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) return shown.get(i);
        }
        return null;
    }

    private View root() {
        Dialog dialog = dialog();
        return (dialog != null ? dialog.getWindow() : top().getWindow()).getDecorView();
    }

    private ShadowActivity.PermissionsRequest asked() {
        ShadowActivity.PermissionsRequest asked = stack.isEmpty() ? null : shadowOf(top()).getLastRequestedPermission();
        return asked != answered ? asked : null;
    }

    private void print() {
        if (stack.isEmpty()) {
            out.println("[the app is closed]");
            return;
        }
        out.println("== " + top().getClass().getName());
        tree(top().getWindow().getDecorView(), 0);
        Dialog dialog = dialog();
        if (dialog != null) {
            out.println("== dialog");
            tree(dialog.getWindow().getDecorView(), 0);
        }
        for (Map.Entry<Integer, String> widget : widgets.entrySet()) { // the home screen's widgets, marked when their provider sent new views
            View views = launcher().getViewFor(widget.getKey());
            out.println("== widget " + widget.getKey() + ": " + widget.getValue()
                    + (launcher().updated.remove(widget.getKey()) ? " (updated)" : ""));
            if (views != null) tree(views, 0);
        }
        Toast latest = ShadowToast.getLatestToast();
        if (latest != null && latest != toast) out.println("[toast: " + ShadowToast.getTextOfLatestToast() + "]");
        toast = latest;
        for (Notification posted : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            if (notified.add(posted)) {
                out.println("[notification " + posted.getChannelId() + ": " + posted.extras.getCharSequence(Notification.EXTRA_TITLE)
                        + " | " + posted.extras.getCharSequence(Notification.EXTRA_TEXT) + "]");
            }
        }
        for (String received; (received = OtherMember.RECEIVED.poll()) != null; ) out.println("[another member received: " + received + "]");
        ShadowActivity.PermissionsRequest asked = asked();
        if (asked != null) out.println("[the app asks for " + String.join(", ", asked.requestedPermissions) + ": allow or deny]");
        out.println("==");
    }

    private void tree(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) line.append("  ");
        line.append(view.getClass().getName().substring(view.getClass().getName().lastIndexOf('.') + 1));
        String id = idName(view);
        if (id != null) line.append(" #").append(id);
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.length() > 0) line.append(" \"").append(text.getText().toString().replace("\n", "\\n")).append('"');
            else if (text.getHint() != null) line.append(" hint=\"").append(text.getHint()).append('"');
        }
        if (view.getContentDescription() != null) line.append(" desc=\"").append(view.getContentDescription()).append('"');
        if (!view.isEnabled()) line.append(" disabled");
        if (view instanceof Checkable) line.append(((Checkable) view).isChecked() ? " checked" : " unchecked");
        out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) tree(group.getChildAt(i), depth + 1);
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID || view.getId() >>> 24 == 0) return null; // none, or made at run time
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException generated) {
            return null;
        }
    }

    /** The visible view whose id name, then text (or hint, or description), then part of its text is the target. */
    private View find(String target) {
        View found = find(root(), target, 0);
        if (found == null) found = find(root(), target, 1);
        if (found == null) found = find(root(), target, 2);
        for (int widget : widgets.keySet()) { // then the widgets on the home screen
            for (int how = 0; found == null && how < 3 && launcher().getViewFor(widget) != null; how++) found = find(launcher().getViewFor(widget), target, how);
        }
        if (found == null) throw new Unable("nothing on the screen is named " + target);
        return found;
    }

    private static View find(View view, String target, int how) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (how == 0 ? target.equals(idName(view)) : matches(label(view), target, how)
                || view instanceof TextView && matches(((TextView) view).getHint(), target, how)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), target, how);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static CharSequence label(View view) {
        return view instanceof TextView && ((TextView) view).length() > 0 ? ((TextView) view).getText() : view.getContentDescription();
    }

    private static boolean matches(CharSequence text, String target, int how) {
        return text != null && (how == 1 ? text.toString().trim().equals(target)
                : text.toString().toLowerCase().contains(target.toLowerCase()));
    }

    /** A tap: on the view or its nearest clickable parent, or on the list row that holds it; else it does nothing. */
    private void click(View view) {
        tapGap();
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            ViewParent parent = at.getParent();
            if (at.isClickable() || parent instanceof AdapterView) {
                if (!at.isEnabled()) {
                    out.println("[" + describe(at) + " is disabled]");
                } else if (at.isClickable()) {
                    at.performClick();
                } else {
                    AdapterView<?> list = (AdapterView<?>) parent;
                    int position = list.getPositionForView(at);
                    list.performItemClick(at, position, list.getItemIdAtPosition(position));
                }
                return;
            }
        }
        out.println("[" + describe(view) + " does not take taps: the tap does nothing]"); // as on a phone
    }

    /** The app's single-click guards read the real clock: a person taps again 0.7 s after the last tap at the soonest. */
    private void tapGap() {
        try {
            Thread.sleep(Math.max(0, tapped + 700 - Clock.systemUTC().millis()));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        tapped = Clock.systemUTC().millis();
    }

    /**
     * A finger's tap on the middle of the view's part that shows, handed to its window as a phone hands it on: a view that
     * is 0 px or off the screen can't be touched, and the tap goes to the clickable view at that point, told when it is
     * another one than the view (a view over it).
     */
    private void touch(View view) {
        Rect shows = new Rect();
        if (view.getWidth() == 0 || view.getHeight() == 0) throw new Unable(describe(view) + " is 0 px");
        if (!view.getGlobalVisibleRect(shows)) throw new Unable(describe(view) + " is off the screen");
        View taker = taker(view.getRootView(), shows.exactCenterX(), shows.exactCenterY());
        boolean related = false;
        for (View at = view; at != null && !related; at = at.getParent() instanceof View ? (View) at.getParent() : null) related = at == taker;
        for (View at = taker; at != null && !related; at = at.getParent() instanceof View ? (View) at.getParent() : null) related = at == view;
        if (!related) out.println("[the touch on " + describe(view) + " lands on " + (taker == null ? "nothing" : describe(taker)) + "]");
        tapGap();
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now + (action == MotionEvent.ACTION_UP ? 80 : 0), action,
                    shows.exactCenterX(), shows.exactCenterY(), 0);
            event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** The clickable view that a touch at that point of the window reaches: the topmost child under it first, as ViewGroup hands it on. */
    private static View taker(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<View> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) children.add(group.getChildAt(i));
            Collections.reverse(children); // the later child is drawn over the earlier one
            children.sort((a, b) -> Float.compare(b.getZ(), a.getZ())); // then the higher one (stable: the same height keeps that order)
            for (View child : children) {
                View taker = taker(child, x, y);
                if (taker != null) return taker;
            }
        }
        return view.isClickable() || view.isLongClickable() || view instanceof AdapterView || view instanceof RecyclerView ? view : null;
    }

    private void type(String arg) {
        String field, text;
        if (arg.startsWith("\"") && arg.indexOf('"', 1) > 0) {
            field = arg.substring(1, arg.indexOf('"', 1));
            text = arg.substring(arg.indexOf('"', 1) + 1).trim();
        } else {
            field = arg.split("\\s+", 2)[0];
            text = arg.substring(field.length()).trim();
        }
        View view = find(field);
        // a text field's material layout (TextInputLayout) takes the text into its field
        if (view instanceof TextInputLayout) view = ((TextInputLayout) view).getEditText();
        if (!(view instanceof EditText)) throw new Unable(describe(view) + " is not a text field");
        view.requestFocus();
        ((EditText) view).setText(unquote(text));
    }

    /** scroll [<list>] <item>: a list (RecyclerView, ListView) to a position or to a row showing the text; a wheel picker to an item; a scroll view to a view. */
    private void scroll(String arg) {
        String[] words = arg.split("\\s+", 2);
        View list = words.length == 2 ? scrollable(root(), words[0]) : null;
        String item = unquote(list != null ? words[1] : arg);
        if (list == null) list = scrollable(root(), null);
        if (list == null) throw new Unable("nothing on the screen scrolls");
        Integer position = item.matches("\\d+") ? Integer.valueOf(item) : null;
        if (list instanceof WheelPicker) { // a wheel turns to the position, or to the item of that text
            int i = position != null ? position : ((WheelPicker) list).getData().stream().map(String::valueOf).toList().indexOf(item);
            if (i < 0 || i >= ((WheelPicker) list).getData().size()) throw new Unable(describe(list) + " has no item " + item);
            ((WheelPicker) list).setSelectedItemPosition(i);
            return;
        }
        if (list instanceof SeekBar) { // dragged to the value: the bar's listener hears it as the user's
            if (position == null) throw new Unable(describe(list) + " takes a number");
            SeekBar.OnSeekBarChangeListener listener = shadowOf((SeekBar) list).getOnSeekBarChangeListener();
            if (listener != null) listener.onStartTrackingTouch((SeekBar) list);
            ReflectionHelpers.callInstanceMethod(ProgressBar.class, list, "setProgressInternal", ClassParameter.from(int.class, position),
                    ClassParameter.from(boolean.class, true), ClassParameter.from(boolean.class, false));
            if (listener != null) listener.onStopTrackingTouch((SeekBar) list);
            return;
        }
        if (list instanceof RecyclerView || list instanceof AbsListView) {
            RecyclerView.Adapter<?> adapter = list instanceof RecyclerView ? ((RecyclerView) list).getAdapter() : null;
            int count = adapter != null ? adapter.getItemCount() : list instanceof AbsListView ? ((AbsListView) list).getCount() : 0;
            for (int i = position != null ? position : 0; i < count; i++) {
                if (list instanceof RecyclerView) ((RecyclerView) list).scrollToPosition(i);
                else ((AbsListView) list).setSelection(i);
                pass(20, Clock.systemUTC().millis() + 3000); // a frame: the list lays out its rows
                if (position != null || find(list, item, 1) != null || find(list, item, 2) != null) return;
            }
            throw new Unable("no row of " + describe(list) + " shows " + item);
        }
        View child = find(list, item, 0);
        if (child == null) child = find(list, item, 1);
        if (child == null) child = find(list, item, 2);
        if (child == null) throw new Unable(describe(list) + " holds nothing named " + item);
        Rect rect = new Rect();
        child.getDrawingRect(rect);
        ((ViewGroup) list).offsetDescendantRectToMyCoords(child, rect);
        list.scrollTo(list instanceof HorizontalScrollView ? rect.left : 0, list instanceof HorizontalScrollView ? 0 : rect.top);
    }

    /** The first visible list or scroll view (with that id name, when one is given). */
    private static View scrollable(View view, String id) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if ((view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof NestedScrollView || view instanceof HorizontalScrollView || view instanceof WheelPicker
                || view instanceof SeekBar)
                && (id == null || id.equals(idName(view)))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = scrollable(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The user picks that file in the picker (gallery, files) that the app started for a result. */
    private void pick(String path) {
        File file = new File(path).getAbsoluteFile();
        if (picker == null) throw new Unable("the app has started no picker");
        if (!file.isFile()) throw new Unable("no file " + file);
        shadowOf(top()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        picker = null;
    }

    private void back() {
        Dialog dialog = dialog();
        if (dialog != null) dialog.onBackPressed();
        else top().onBackPressed();
    }

    /** The user's answer to the app's permission request. */
    private void answer(boolean allow) {
        ShadowActivity.PermissionsRequest asked = asked();
        if (asked == null) throw new Unable("the app asks for no permission");
        if (allow) shadowOf(app).grantPermissions(asked.requestedPermissions);
        else shadowOf(app).denyPermissions(asked.requestedPermissions);
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        answered = asked;
        // the system's prompt covered the activity: it gets the answer, then comes back to the front; the answer ends the
        // request, so the activity can ask again (else Activity cancels each later request at once)
        ActivityController<? extends Activity> controller = stack.peek().controller.pause();
        ReflectionHelpers.setField(Activity.class, top(), "mHasCurrentPermissionsRequest", false);
        top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        controller.resume();
    }

    /** The screen (and the dialog over it, dimmed behind) as a PNG: the given file, or target/host/screen-N.png. */
    private void screenshot(String arg) {
        View screen = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        Dialog dialog = dialog();
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        File file = new File(arg.isEmpty() ? "target/host/screen-" + ++shots + ".png" : unquote(arg)).getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream png = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        } catch (java.io.IOException e) {
            throw new Unable("cannot write " + file + ": " + e.getMessage());
        }
        out.println("[saved " + file + ", " + bitmap.getWidth() + "x" + bitmap.getHeight() + "]");
    }

    private static String describe(View view) {
        String id = idName(view);
        return view.getClass().getSimpleName() + (id != null ? " #" + id : "");
    }

    private static String unquote(String text) {
        return text.length() > 1 && text.startsWith("\"") && text.endsWith("\"") ? text.substring(1, text.length() - 1) : text;
    }
}
