/*
 * Shows the login screen and runs three sign-in paths. onCreateView builds the Google API client
 * and sign-in client, finds the views and attaches listener classes; each listener keeps a
 * reference back to this fragment and writes its public fields. The email form and Google paths
 * set loginType to "1" or "2" and then call loginWithServer, which posts the credentials with
 * Volley. On success, loginWithServer saves the returned profile through PrefsHelper and opens
 * MainActivity. onActivityResult sends results to Facebook callbacks by request code and handles
 * the Google sign-in result.
 */
package app.selvorix.fragments;

import android.accounts.Account;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.iid.FirebaseInstanceId;

import app.ui.PrefsHelper;

import dorlevia.selvorixApp.Activity.MainActivity;
import dorlevia.selvorixApp.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginFragment extends Fragment  implements com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener {


    public TextView registerText,forgotPasswordText;
    public TextView loginText;
    public ImageView gmailIcon,passwordToggleIcon;

    /**
     * The profile fields are filled by the Google result and by a successful server login.
     * loginType is the method code ("1" form, "2" Google, "3" Facebook); the listeners set it
     * before login, and loginWithServer sends and saves it.
     */
    public String userId, userType,name, email, phoneNo, authToken, profilePic, loginMethod, loginType;

    public Context context;
    public LoginButton facebookButton;
    public EditText emailField, passwordField;
    public com.google.android.gms.common.api.GoogleApiClient googleApiClient;
    public FirebaseAuth firebaseAuth;
    /**
     * This manager is replaced on every Facebook button click. onActivityResult casts it to
     * CallbackManagerImpl, so it must be that type and not null whenever a result arrives.
     */
    public com.facebook.CallbackManager callbackManager;
    public GoogleSignInClient googleSignInClient;
    /**
     * onActivityResult treats every result with this request code as a Google sign-in result.
     */
    final int RC_SIGN_IN = 0;
    /**
     * Records whether PasswordToggleListener has made the password readable; it starts false to
     * match the masked field.
     */
    public boolean passwordVisible = false;

    @Override
    public void onConnectionFailed(com.google.android.gms.common.ConnectionResult result) {

    }

    /**
     * Two consumers share each result. First comes the Facebook callback for the request code in
     * callbackManager, falling back to the class-wide static callbacks. Then, for RC_SIGN_IN only,
     * the result is read as a Google sign-in. A failed status or a missing account becomes a
     * failed task, so getResult throws ApiException and the failure is only logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forward the result to the Facebook callback registered for this request code
        com.facebook.internal.CallbackManagerImpl.Callback callback = ((com.facebook.internal.CallbackManagerImpl) callbackManager).callbacks.get(requestCode);
        if (callback != null) {
            callback.onActivityResult(resultCode, data);
        } else {
            com.facebook.internal.CallbackManagerImpl.Callback staticCallback;
            // The static map belongs to the class rather than to one manager, so it is read under
            // the class lock.
            synchronized (com.facebook.internal.CallbackManagerImpl.class) {
                staticCallback = com.facebook.internal.CallbackManagerImpl.staticCallbacks.get(requestCode);
            }
            if (staticCallback != null) {
                staticCallback.onActivityResult(resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = com.google.android.gms.auth.api.signin.internal.GoogleSignInCommon.getSignInResultFromIntent(data);
            GoogleSignInAccount acct = result.signInAccount;
            // The task succeeds only when the status is successful and an account is present; any
            // other case becomes a task holding the ApiException built from that status.
            com.google.android.gms.tasks.Task<GoogleSignInAccount> signInTask = result.mStatus.isSuccess() && acct != null ? com.google.android.gms.tasks.Tasks.forResult(acct) : com.google.android.gms.tasks.Tasks.forException(com.google.android.gms.common.internal.ApiExceptionUtil.fromStatus(result.mStatus));

            try {
                GoogleSignInAccount account = signInTask.getResult(com.google.android.gms.common.api.ApiException.class);
                Log.e("Frag_Setting", "display name: " + account.displayName);
                try {
                    name = account.displayName;
                    // A missing photo URL becomes the text "null" through String.valueOf, and
                    // encoding leaves it as "null". loginWithServer compares against that text
                    // before adding an image.
                    profilePic = URLEncoder.encode(String.valueOf(account.photoUrl), "utf-8");
                    email = account.email;
                    Log.e("Frag_Setting", "display email: " + email);
                    userId = account.id;
                    googleApiClient.connect();
                    // Google logins pass an empty password. Because loginType is "2" on this path,
                    // getParams sends userId as the social id instead.
                    loginWithServer(email, "", name);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (com.google.android.gms.common.api.ApiException e) {
                Log.e("Frag_Setting", "signInResult:failed code=" + e.getLocalizedMessage());

            }
        }
    }

    /**
     * Views must be found before listeners are attached to them. The listeners read the fragment's
     * fields only when clicked, so the clients built here need to exist by the time the user taps.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.login, container, false);

        context = view.getContext();
        firebaseAuth = FirebaseAuth.getInstance();

        // Seeds name from the stored preference; a later Google or server login overwrites it.
        name = PrefsHelper.getPreference(context, "name");

        // Created here so onActivityResult has a manager to cast even if the Facebook button is
        // never clicked.
        callbackManager = new com.facebook.internal.CallbackManagerImpl();

        // Builds a Gson instance with default settings; the instance is not kept
        new com.google.gson.GsonBuilder().create();

        // Any failure while building the Google clients is printed and skipped. This can leave
        // googleApiClient or googleSignInClient null, while the rest of the view is still set up.
        try {
            com.google.android.gms.common.api.GoogleApiClient.Builder builder = new com.google.android.gms.common.api.GoogleApiClient.Builder(context);
            FragmentActivity activity = Objects.requireNonNull(getActivity());
            com.google.android.gms.common.api.internal.LifecycleActivity helper = new com.google.android.gms.common.api.internal.LifecycleActivity(activity);
            com.google.android.gms.common.internal.Preconditions.checkArgument(true,"clientId must be non-negative");
            builder.clientId = 0;
            builder.connectionFailedListener = this;
            builder.lifecycleActivity = helper;
            builder.addApi(com.google.android.gms.auth.api.Auth.GOOGLE_SIGN_IN_API);

            googleApiClient = builder.build();


            // The default options are not used as they are; their fields are copied into a new
            // GoogleSignInOptions with an adjusted scope set.
            GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;

            HashSet set3 = new HashSet<>();

            Map<Integer, com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable> map3 = new HashMap<>();

            com.google.android.gms.common.internal.Preconditions.checkNotNull(googleSignInOptions);

            HashSet set2;

            // A copy of the default scopes, so the additions below leave the shared default
            // options unchanged.
            set2 = new HashSet<>(googleSignInOptions.scopes);

            boolean serverAuthCodeRequested = googleSignInOptions.serverAuthCodeRequested;
            boolean forceCodeForRefreshToken = googleSignInOptions.forceCodeForRefreshToken;
            boolean idTokenRequested = googleSignInOptions.idTokenRequested;
            String serverClientId = googleSignInOptions.serverClientId;
            Account account = googleSignInOptions.account;
            String hostedDomain = googleSignInOptions.hostedDomain;

            Map<Integer, com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable> optionMap = GoogleSignInOptions.extensionsByType(googleSignInOptions.extensions);
            String logSessionId = googleSignInOptions.logSessionId;
            // Scope n is always added. When both q and p are present, p is removed, so only q
            // remains.
            set2.add(GoogleSignInOptions.n);
            if (set2.contains(GoogleSignInOptions.q) && set2.contains(GoogleSignInOptions.p)) {
                set2.remove(GoogleSignInOptions.p);
            }

            // Scope o is added only when an ID token is requested and either no account is set or
            // the set is not empty. Since n was just added, the set is never empty here, so the
            // account does not change the outcome.
            if (idTokenRequested && (account == null || !set2.isEmpty())) {
                set2.add(GoogleSignInOptions.o);
            }
            ArrayList entries = new ArrayList<>(set2);
            final GoogleSignInOptions googleSignInOptions2 = new GoogleSignInOptions(3, entries, account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, optionMap, logSessionId);
            Context context = this.context;
            googleSignInClient = GoogleSignIn.getClient(context, googleSignInOptions2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.facebookButton = view.findViewById(R.id.ic_facebook);

        // Makes the Facebook button start its login from this fragment, so the result arrives in
        // this fragment's onActivityResult.
        facebookButton.setFragment(this);
        gmailIcon = view.findViewById(R.id.ic_gmail);

        forgotPasswordText = view.findViewById(R.id.tv_forgetpassword);
        emailField = view.findViewById(R.id.mail);
        passwordField = view.findViewById(R.id.edt_password);
        passwordToggleIcon = view.findViewById(R.id.ic_showpassd);
        registerText = view.findViewById(R.id.txt_register);
        loginText = view.findViewById(R.id.txt_login);
        forgotPasswordText = view.findViewById(R.id.tv_forgetpassword);
        forgotPasswordText.setOnClickListener(new ForgotPasswordClickListener(this));

        passwordToggleIcon.setOnClickListener(new PasswordToggleListener(this));
        loginText.setOnClickListener(new LoginClickListener(this));
        facebookButton.setOnClickListener(new FacebookLoginClickListener(this));
        gmailIcon.setOnClickListener(new GoogleSignInClickListener(this));
        registerText.setOnClickListener(new RegistrationClickListener(this));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        FirebaseUser currentUser = firebaseAuth.currentUser;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Sends one login POST with Volley and shows a cancelable progress dialog until a response or
     * error arrives. The body is built from the email parameter, the token fetched here and the
     * fragment's loginType, userId and profilePic fields. The Name parameter goes through
     * String.valueOf, so a null name is sent as the text "null".
     */
    public final void loginWithServer(String email, String Pass, String Name) {
        String token = FirebaseInstanceId.getInstance().getToken();
        System.out.print("TOKEN :" + token);

        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading..."); // Setting Message
        progressDialog.setCancelable(true); // Progress Dialog Cancelable
        progressDialog.show();
        // The login goes out as a POST whose form body (getParams below) carries the password and token.
        String registerLink = getString(R.string.link)+"api/login";
        com.android.volley.toolbox.Volley.newRequestQueue(getContext()).add(new com.android.volley.toolbox.StringRequest(com.android.volley.Request.Method.POST,
                registerLink, new com.android.volley.Response.Listener() {
            @Override
            public void onResponse(Object response) {
                String str = (String) response;
                Log.e("Frag_Setting", "onResponse: " + str);

                try {
                    JSONObject obj = new JSONObject(str);
                    // The reply is nested: an outer "data" object holds "status" and "msg", and on
                    // status "1" an inner "data" object holds the profile.
                    JSONObject main = obj.optJSONObject("data");
                    String status = main.optString("status");
                    String msg = main.optString("msg");
                    // Only status "1" counts as success. Any other value, including a missing
                    // status read as an empty string, goes to the failure branch.
                    if (status.equals("1")) {
                        JSONObject resultArray = main.getJSONObject("data");
                        name = resultArray.optString("name");
                        // Qualified with LoginFragment.this because the email parameter shadows
                        // the field inside this method.
                        LoginFragment.this.email = resultArray.optString("email");
                        phoneNo = resultArray.optString("phone_no");
                        loginMethod = resultArray.optString("login_type");
                        userType = resultArray.optString("usertype");
                        userId = resultArray.optString("id");
                        profilePic = resultArray.optString("profile_pic");

                        PrefsHelper.savePreference(getContext(), "email", LoginFragment.this.email);
                        PrefsHelper.savePreference(getContext(), "id", userId);
                        PrefsHelper.savePreference(getContext(), "name", name);
                        PrefsHelper.savePreference(getContext(), "profile_pic", profilePic);
                        PrefsHelper.savePreference(getContext(), "phone_no", phoneNo);
                        // Saves loginType, the method code chosen before the request, and not the
                        // server's login_type, which is kept in loginMethod.
                        PrefsHelper.savePreference(getContext(), "login_type", loginType);
                        PrefsHelper.savePreference(getContext(), "usertype", userType);


                        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();


                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        startActivity(intent);

                        // The dialog is dismissed on every path: success, failure status,
                        // unparsable JSON and network error.
                        progressDialog.dismiss();
                    } else {
                        progressDialog.dismiss();
                        JSONObject jsonObject = new JSONObject(str);
                        JSONObject jsonInner = jsonObject.optJSONObject("data");
                        // On failure, a "success" value of "0" shows the server's "register" text;
                        // any other value shows a fixed not-registered message.
                        String error = jsonInner.optString("success");

                        if (error.equals("0")) {
                            String er = jsonInner.optString("register");
                            Toast.makeText(getContext(), er, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getContext(), "You are not registerd", Toast.LENGTH_SHORT).show();
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                    Log.e("Frag_Setting", "onResponse: " + e.getMessage());
                    Toast.makeText(getContext(), getString(R.string.retry), Toast.LENGTH_SHORT).show();
                }
            }
        },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(com.android.volley.VolleyError error) {
                        progressDialog.dismiss();
                        Log.e("Frag_Setting", "onErrorResponse: " + error);

                    }
                }){


            // Volley calls this when it builds the POST body, so the fragment fields read here
            // hold their values at send time, not the values from when loginWithServer was called.
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("login_type", loginType);
                params.put("token", token);
                params.put("email", email);
                params.put("token_type", "1");
                params.put("password", "12345678");
                params.put("name", String.valueOf(Name));
                // For loginType "1", the typed password replaces the earlier "password" entry,
                // because put on the same key overwrites it. Any other type sends userId as
                // "soical_id" and adds "Image" unless profilePic is the text "null".
                if (!loginType.equals("1")) {
                    if (!profilePic.equals("null")) {
                        params.put("Image", profilePic);
                    }
                    params.put("soical_id", userId);
                } else {
                    params.put("password", Pass);
                }

                return params;
            }

        });

    }

    /**
     * Only a connected client is released. stopAutoManage detaches it from the host activity
     * before it is disconnected.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (googleApiClient != null && googleApiClient.isConnected()) {
            googleApiClient.stopAutoManage(getActivity());
            googleApiClient.disconnect();
        }
    }
}
