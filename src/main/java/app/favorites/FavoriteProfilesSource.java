/*
 * Builds a flow of favorite profile ids from the repository's id flow. That flow is wrapped in
 * gb.r_2 with FavoriteSyncLambda, wrapped again with a FlowOperatorLambda, placed in
 * FavoriteIdsFlow, and then passed with the stored scope to a0_2.p. Each call builds a new chain.
 */
package app.favorites;

import cb.w_2;

import gb.a0_2;

import kotlinx.coroutines.flow.Flow;

import lambdas.FlowOperatorLambda;

import profiles.FavoriteProfileRepository;

public final class FavoriteProfilesSource {
    public final w_2 scope;
    public final FavoriteProfileRepository repository;

    public FavoriteProfilesSource(w_2 scope, FavoriteProfileRepository repository) {
        this.scope = scope;
        this.repository = repository;
    }

    public final Flow observeFavoriteProfiles() {
        Flow r = this.repository.observeFavoriteProfileIds();

        FavoriteSyncLambda continuation = new FavoriteSyncLambda(2, null);
        gb.r_2 synced = new gb.r_2(continuation, r);

        FlowOperatorLambda operatorLambda = new FlowOperatorLambda(3, null);
        // The arguments here are the upstream flow first and the lambda second, the reverse of the
        // order used for the first wrapper.
        gb.r_2 filtered = new gb.r_2(synced, operatorLambda);

        return a0_2.p(new FavoriteIdsFlow(filtered, 0), this.scope);
    }
}
