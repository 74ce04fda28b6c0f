package com.zalvalin.zhijiang.parent.rewardpunishment;

import android.content.Intent;

import com.zalvalin.zhijiang.parent.rewardpunishment.home.HomeActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.LoginActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.WelcomeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Job 1: the launcher logs in again with the cached account, or opens the login screen. */
public class StartTest extends AppTest {

    @Test
    public void freshInstallLandsOnLogin() {
        WelcomeActivity welcome = start(WelcomeActivity.class, new Intent());
        Intent next = next(welcome);
        System.out.println("Landed on: " + next.getComponent().getShortClassName());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
