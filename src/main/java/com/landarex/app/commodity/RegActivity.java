package com.landarex.app.commodity;

import com.landarex.app.user.UserSignupActivity;

/**
 * Registration, opened for a guest: the user sign-up screen.
 */
public class RegActivity extends UserSignupActivity {
}
