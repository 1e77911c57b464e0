// Stand-in for Facebook's LoginButton: a Button that, on a click, opens the host's login screen for a
// result under the Login request code, then runs the app's own click listener.
package com.facebook.login.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;

import java.util.List;

public class LoginButton extends Button {
    public List<String> readPermissions;
    public Fragment fragment;

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText().length() == 0) {
            setText("Facebook");
        }
    }

    public void setReadPermissions(List<String> permissions) {
        readPermissions = permissions;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public LoginManager getLoginManager() {
        return LoginManager.getInstance();
    }

    @Override
    public boolean performClick() {
        if (fragment != null) {
            // The read permissions are never sent; the SDK's button asks LoginManager to log in
            // with them.
            fragment.startActivityForResult(new Intent("com.facebook.login.LOGIN"), CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode());
        }
        return super.performClick();
    }
}
