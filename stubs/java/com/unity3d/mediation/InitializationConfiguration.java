/* Stand-in for the Unity Mediation SDK's InitializationConfiguration (ad SDK, not rebuilt here): only the members this app calls. */
package com.unity3d.mediation;

/**
 * The builder gathers a game id and an initialization listener, and build() copies both into the
 * configuration that UnityMediation.initialize reads.
 */
public class InitializationConfiguration {
    public final String gameId;
    public final IInitializationListener initializationListener;

    InitializationConfiguration(String gameId, IInitializationListener initializationListener) {
        this.gameId = gameId;
        this.initializationListener = initializationListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public String gameId;
        public IInitializationListener initializationListener;

        public Builder setGameId(String gameId) {
            this.gameId = gameId;
            return this;
        }

        public Builder setInitializationListener(IInitializationListener listener) {
            this.initializationListener = listener;
            return this;
        }

        public InitializationConfiguration build() {
            return new InitializationConfiguration(gameId, initializationListener);
        }
    }
}
