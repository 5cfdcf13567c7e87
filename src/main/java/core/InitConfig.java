package core;

/**
 * The settings that the ads are initialised with.
 */
public class InitConfig {

    private final String ttAppId;

    public InitConfig(String ttAppId) {
        this.ttAppId = ttAppId;
    }

    public String getTtAppId() {
        return ttAppId;
    }
}
