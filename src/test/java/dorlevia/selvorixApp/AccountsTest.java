/*
 * Drives the account screens end to end on top of AppTest: registration, email, Google and
 * Facebook login, password reset, and the signed-out and signed-in profile. Each step is checked
 * through views, toasts, pref values, started intents and the users recorded by the test server.
 * Small private helpers read and set views by id, so each test reads as a sequence of user
 * actions. Asynchronous steps are followed by waitUntil on the condition that the next checks
 * depend on.
 */
package dorlevia.selvorixApp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInCommon;
import com.google.android.gms.auth.api.signin.internal.SignInAccountStore;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.selvorix.fragments.LoginFragment;
import app.selvorix.fragments.UserProfileFragment;
import dorlevia.selvorixApp.Activity.ForgotPassword;
import dorlevia.selvorixApp.Activity.MainActivity;
import dorlevia.selvorixApp.Activity.Registration;
import server.Server;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class AccountsTest extends AppTest {

    /**
     * Replaces the field's text. Passing an empty string blanks the field, which is how the tests
     * trigger the empty-field errors.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Returns null while the field shows no error. The tests use this to prove that a later field
     * has not been checked yet.
     */
    private static CharSequence error(Activity a, int id) {
        return ((EditText) a.findViewById(id)).getError();
    }

    /**
     * True only while the field hides its text. The show-password icons switch this off and back
     * on.
     */
    private static boolean masked(Activity a, int id) {
        return ((EditText) a.findViewById(id)).getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    /**
     * Gives the resource id that the ImageView's current drawable was created from, so icons can
     * be compared with R.drawable ids.
     */
    private static int icon(Activity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The profile tab, signed out, opens the login dialog; its submit puts LoginFragment in the container. */
    private LoginFragment openLogin(MainActivity main) {
        main.findViewById(R.id.rel_login).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rele_submit).performClick();
        // The container is read again only after waitUntil has seen a LoginFragment in it.
        waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LoginFragment);
        return (LoginFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Fills all five registration fields with a matching password and confirmation, so every local
     * check passes and only the server can refuse. Tests then blank or change single fields.
     */
    private Registration fillRegistration(String email) {
        Registration reg = start(Registration.class);
        type(reg, R.id.edt_name, "Ann Lee");
        type(reg, R.id.edt_phone, "5551234");
        type(reg, R.id.edt_email, email);
        type(reg, R.id.edt_password, "secret1");
        type(reg, R.id.edt_cpassword, "secret1");
        return reg;
    }

    @Test
    public void registeringSavesTheUserAndOpensTheMainScreen() {
        Registration reg = fillRegistration("ann@example.com");
        reg.findViewById(R.id.txt_register).performClick();
        // Waits until the registration screen has started its next activity, which must be
        // MainActivity.
        Intent next = nextStartedWithin(reg);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(context.getString(R.string.reg_sucess), ShadowToast.getTextOfLatestToast());
        assertEquals("ann@example.com", pref("email"));
        assertEquals("Ann Lee", pref("name"));
        assertEquals("5551234", pref("phone_no"));
        assertEquals("user", pref("usertype"));
        // The user is looked up on the test server by email. pref("id") must equal that user's id
        // as text, and the password must reach the server exactly as typed.
        Server.User saved = server.users.stream().filter(u -> u.email.equals("ann@example.com")).findFirst().get();
        assertEquals("" + saved.id, pref("id"));
        assertEquals("secret1", saved.password);
    }

    @Test
    public void registrationChecksOneFieldAtATimeAndRefusesADuplicateEmail() {
        Registration reg = fillRegistration("demo@example.com");
        // Each row pairs a field with the error text it must show when blank, in the order the
        // screen checks the fields.
        int[][] steps = {{R.id.edt_name, R.string.enter_name}, {R.id.edt_phone, R.string.enter_mobile},
                {R.id.edt_email, R.string.enter_email}, {R.id.edt_password, R.string.enter_password}};
        String[] kept = {"Ann Lee", "5551234", "demo@example.com", "secret1"};
        // Blanking one field at a time, the error must appear on that field while every later
        // field still has none, which proves the checks stop at the first failure. The value is
        // restored before the next row.
        for (int i = 0; i < steps.length; i++) {
            type(reg, steps[i][0], "");
            reg.findViewById(R.id.txt_register).performClick();
            assertEquals(reg.getString(steps[i][1]), String.valueOf(error(reg, steps[i][0])));
            for (int j = i + 1; j < steps.length; j++) assertNull(error(reg, steps[j][0]));
            type(reg, steps[i][0], kept[i]);
        }
        // An address without a domain must fail the format check, not the empty check.
        type(reg, R.id.edt_email, "demo@");
        reg.findViewById(R.id.txt_register).performClick();
        assertEquals(reg.getString(R.string.invalid_email), String.valueOf(error(reg, R.id.edt_email)));
        type(reg, R.id.edt_email, "demo@example.com");
        // With a mismatched confirmation, the error must sit on the confirmation field.
        type(reg, R.id.edt_cpassword, "other");
        reg.findViewById(R.id.txt_register).performClick();
        assertEquals(reg.getString(R.string.password_error), String.valueOf(error(reg, R.id.edt_cpassword)));
        // The filled email already belongs to a server user, so the final submit passes every
        // local check and the server must refuse it. No user is added, no screen starts and no id
        // is saved.
        int before = server.users.size();
        type(reg, R.id.edt_cpassword, "secret1");
        reg.findViewById(R.id.txt_register).performClick();
        waitUntil(() -> "Email already exists".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, server.users.size());
        assertNull(nextStarted(reg));
        assertNull(pref("id"));
    }

    @Test
    public void registrationPasswordIconsToggleTheirOwnFieldAndLinksOpenLogin() {
        Registration reg = start(Registration.class);
        // Each eye icon unmasks only its own field and swaps only its own drawable, while the
        // other field and icon keep their state.
        reg.findViewById(R.id.cnf_passicon).performClick();
        assertFalse(masked(reg, R.id.edt_cpassword));
        assertTrue(masked(reg, R.id.edt_password));
        assertEquals(R.drawable.password_off, icon(reg, R.id.cnf_passicon));
        assertEquals(R.drawable.password, icon(reg, R.id.pass_icon));
        reg.findViewById(R.id.pass_icon).performClick();
        assertFalse(masked(reg, R.id.edt_password));
        reg.findViewById(R.id.cnf_passicon).performClick();
        assertTrue(masked(reg, R.id.edt_cpassword));
        assertEquals(R.drawable.password, icon(reg, R.id.cnf_passicon));
        assertEquals(R.drawable.password_off, icon(reg, R.id.pass_icon));
        // The existing-account link must show LoginFragment inside this screen's container3.
        reg.findViewById(R.id.tv_oldaccount).performClick();
        waitUntil(() -> reg.getSupportFragmentManager().findFragmentById(R.id.container3) instanceof LoginFragment);
    }

    @Test
    public void emailLoginSavesTheUserAndOpensTheMainScreen() {
        MainActivity main = start(MainActivity.class);
        openLogin(main);
        type(main, R.id.mail, "demo@example.com");
        type(main, R.id.edt_password, "demo123");
        main.findViewById(R.id.ic_showpassd).performClick();
        assertFalse(masked(main, R.id.edt_password));
        main.findViewById(R.id.txt_login).performClick();
        Intent next = nextStartedWithin(main);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Email login must save the server's id for this user, the email, and login type 1.
        assertEquals("1", pref("id"));
        assertEquals("demo@example.com", pref("email"));
        assertEquals("1", pref("login_type"));
        // The password and the push token travel in the POST body, never in the URL.
        assertEquals("null", server.queries.get("/api/login"));
        // The server must store the device's Firebase token on the user who logged in, here the
        // first user.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), server.users.get(0).device_token);
    }

    @Test
    public void loginChecksEmailThenPasswordAndShowsTheServersRefusal() {
        MainActivity main = start(MainActivity.class);
        openLogin(main);
        // The login form checks email presence, then email format, then password presence, each on
        // a separate press.
        main.findViewById(R.id.txt_login).performClick();
        assertEquals(main.getString(R.string.enter_email), String.valueOf(error(main, R.id.mail)));
        type(main, R.id.mail, "demo@");
        main.findViewById(R.id.txt_login).performClick();
        assertEquals(main.getString(R.string.invalid_email), String.valueOf(error(main, R.id.mail)));
        type(main, R.id.mail, "demo@example.com");
        main.findViewById(R.id.txt_login).performClick();
        assertEquals(main.getString(R.string.enter_password), String.valueOf(error(main, R.id.edt_password)));
        // A wrong password passes the local checks and is refused by the server. The refusal
        // appears as a toast, with nothing saved and nothing started.
        type(main, R.id.edt_password, "wrong");
        main.findViewById(R.id.txt_login).performClick();
        waitUntil(() -> "Invalid email or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(pref("id"));
        assertNull(nextStarted(main));
    }

    @Test
    public void googleSignInLogsInAndCreatesTheUser() {
        MainActivity main = start(MainActivity.class);
        LoginFragment login = openLogin(main);
        main.findViewById(R.id.ic_gmail).performClick();
        // The Google button starts the sign-in intent for a result, and the test answers by
        // calling onActivityResult itself.
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", asked.getAction());
        // A cancelled result must save nothing, which is checked after settle().
        login.onActivityResult(0, Activity.RESULT_CANCELED, new Intent());
        settle();
        assertNull(pref("id"));
        // The OK result carries the account fields as extras. The server must create the user with
        // login_type 2, and the app must save the same id and type.
        login.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("id", "g-42")
                .putExtra("email", "gina@gmail.com").putExtra("displayName", "Gina Ray"));
        waitUntil(() -> pref("id") != null);
        Server.User u = server.users.stream().filter(x -> x.email.equals("gina@gmail.com")).findFirst().get();
        assertEquals("Gina Ray", u.name);
        assertEquals("2", u.login_type);
        assertEquals("" + u.id, pref("id"));
        assertEquals("2", pref("login_type"));
        assertEquals(MainActivity.class.getName(), nextStartedWithin(main).getComponent().getClassName());
    }

    @Test
    public void facebookLoginAsksForTheProfileAndLogsIn() throws Exception {
        // The current access token is cleared before and after the test, so no other test sees a
        // Facebook session.
        com.facebook.AccessToken.setCurrentAccessToken(null);
        MainActivity main = start(MainActivity.class);
        LoginFragment login = openLogin(main);
        main.findViewById(R.id.ic_facebook).performClick();
        assertEquals("com.facebook.login.LOGIN", shadowOf(main).getNextStartedActivityForResult().intent.getAction());
        // The results are sent with the request code that Facebook's login uses.
        int code = com.facebook.internal.CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
        login.onActivityResult(code, Activity.RESULT_CANCELED, null);
        settle();
        assertNull(pref("id"));
        // The name in this profile is percent-encoded, and the user must end up stored with the
        // decoded name and login_type 3.
        String me = "{\"id\":\"fb7\",\"name\":\"Finn%20Bo\",\"email\":\"finn@fb.com\","
                + "\"picture\":{\"data\":{\"url\":\"http://127.0.0.1:8080/p.png\"}}}";
        login.onActivityResult(code, Activity.RESULT_OK, new Intent().putExtra("access_token", "t").putExtra("profile", me));
        waitUntil(() -> pref("id") != null);
        Server.User u = server.users.stream().filter(x -> x.email.equals("finn@fb.com")).findFirst().get();
        assertEquals("Finn Bo", u.name);
        assertEquals("3", u.login_type);
        assertEquals("3", pref("login_type"));
        assertEquals(MainActivity.class.getName(), nextStartedWithin(main).getComponent().getClassName());
        com.facebook.AccessToken.setCurrentAccessToken(null);
    }

    @Test
    public void forgotPasswordChecksTheEmailAndAsksTheServer() {
        MainActivity main = start(MainActivity.class);
        openLogin(main);
        // Forgot password leaves the login form for the ForgotPassword screen, which the test then
        // starts with that same intent.
        main.findViewById(R.id.tv_forgetpassword).performClick();
        Intent next = nextStarted(main);
        assertEquals(ForgotPassword.class.getName(), next.getComponent().getClassName());
        ForgotPassword fp = start(ForgotPassword.class, next);
        fp.findViewById(R.id.bn_confirm).performClick();
        // An empty email is refused locally with a fixed error text.
        assertEquals("Enter Valid Email", String.valueOf(error(fp, R.id.edt_mail)));
        type(fp, R.id.edt_mail, "nobody@example.com");
        fp.findViewById(R.id.bn_confirm).performClick();
        // An unknown email is refused by the server and leaves the container empty. A known email
        // must put LoginFragment there and show the sent toast.
        waitUntil(() -> "Email not found".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(fp.getSupportFragmentManager().findFragmentById(R.id.container));
        type(fp, R.id.edt_mail, "demo@example.com");
        fp.findViewById(R.id.bn_confirm).performClick();
        waitUntil(() -> fp.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LoginFragment);
        assertEquals("Password reset mail sent", ShadowToast.getTextOfLatestToast());
        // A fresh ForgotPassword is started so the test can press the first child of the first
        // child of its container, which must finish the screen.
        ForgotPassword back = start(ForgotPassword.class);
        ((ViewGroup) ((ViewGroup) back.findViewById(R.id.container)).getChildAt(0)).getChildAt(0).performClick();
        assertTrue(back.isFinishing());
    }

    @Test
    public void profileSignedOutOffersLoginAndSignedInShowsTheUserAndLogsOut() {
        // The literal "null" id stands for signed out, so the profile must offer a sign-in entry
        // and hide logout.
        pref("id", "null");
        MainActivity out = start(MainActivity.class);
        out.findViewById(R.id.rel_login).performClick();
        waitUntil(() -> out.getSupportFragmentManager().findFragmentById(R.id.container) instanceof UserProfileFragment);
        assertTrue(texts(out.findViewById(R.id.li_contects)).contains(out.getString(R.string.sign_in)));
        assertEquals(View.GONE, out.findViewById(R.id.txt_logout).getVisibility());
        out.findViewById(R.id.li_contects).performClick();
        waitUntil(() -> out.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LoginFragment);
        // Preferences, a Facebook token and a Google account are set up so that the next main
        // screen starts signed in.
        pref("id", "1");
        pref("name", "Demo User");
        pref("email", "demo@example.com");
        pref("phone_no", "5550000");
        pref("profile_pic", "http://127.0.0.1:8080/p.png");
        com.facebook.AccessToken.setCurrentAccessToken(new com.facebook.AccessToken("t", null));
        GoogleSignInCommon.getSignInResultFromIntent(new Intent().putExtra("id", "g1").putExtra("email", "demo@example.com"));
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.rel_login).performClick();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof UserProfileFragment);
        assertTrue(texts(main.findViewById(R.id.li_contects)).containsAll(java.util.Arrays.asList("Demo User", "5550000", "demo@example.com")));
        View logout = main.findViewById(R.id.txt_logout);
        logout.performClick();
        // The logout press opens a confirm dialog, and closing that dialog must leave the user
        // signed in.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.rele_close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("1", pref("id"));
        logout.performClick();
        // Confirming must clear every saved user field, the Facebook token and the stored Google
        // account, then restart MainActivity with CLEAR_TOP.
        ShadowDialog.getLatestDialog().findViewById(R.id.rele_submit).performClick();
        for (String key : new String[]{"id", "name", "email", "phone_no", "profile_pic"}) assertNull(key, pref(key));
        assertNull(com.facebook.AccessToken.getCurrentAccessToken());
        assertNull(SignInAccountStore.getInstance(context).account);
        Intent next = nextStarted(main);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /**
     * Waits until the activity has started something and returns that intent. The one-element
     * array is used because a lambda cannot assign a local variable.
     */
    private Intent nextStartedWithin(Activity a) {
        Intent[] found = new Intent[1];
        waitUntil(() -> (found[0] = nextStarted(a)) != null);
        return found[0];
    }
}
