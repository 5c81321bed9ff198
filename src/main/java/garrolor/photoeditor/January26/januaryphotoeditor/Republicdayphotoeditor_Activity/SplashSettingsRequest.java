package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

/**
 * Settings request for the splash screen. The int, the URL and both listeners go unchanged to the
 * superclass.
 */
class SplashSettingsRequest extends H.m_2 {

    final Republicdayphotoeditor_SplashScreenActivity splashActivity;

    SplashSettingsRequest(Republicdayphotoeditor_SplashScreenActivity splashActivity, int i, String url, G.r_2.b_2 res, G.r_2.a_2 err) {
        super(i, url, res, err);
        this.splashActivity = splashActivity;
    }

}
