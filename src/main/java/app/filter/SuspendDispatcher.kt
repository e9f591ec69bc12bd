/*
 * Routes one collection step by caseId. Each case casts source to a specific view model or value
 * and builds what goes to the collector. Cases 0 to 6 wrap a repository fetch in
 * ConnectivityAppUtils.observeWhenConnected, using that repository's context and connectivity
 * manager. Some of them pair it with a second flow through a_2.m before passing collector and flow
 * to a0_2.l. Case 7 emits a transformed value directly, and any other id reads a W_2 state.
 */
package app.filter

import S.W_2
import S.e_2
import app.util.a_2
import app.article.ArticleViewModel
import app.connectivity.AppUtils as ConnectivityAppUtils
import app.contentlist.ContentListViewModel
import app.data.SupplementRepository
import app.document.DocumentViewModel
import app.feed.FeedViewModel
import app.util.AppUtils
import app.util.ContentListUseCase
import app.util.VideoUseCase
import app.video.VideoViewModel
import app.videolist.VideoListViewModel
import gb.a0_2
import gb.j_2

/**
 * caseId must match the runtime type of source, or the cast in the chosen branch throws
 * ClassCastException; value is read only by case 7.
 */
suspend fun dispatchCase(
    caseId: Int,
    source: Any?,
    collector: j_2<Any?>,
    value: Any?,
) {
    // Any caseId outside 0 to 7, including negatives, falls through to the else branch.
    when (caseId) {
        0 -> {
            val searchViewModel: SearchViewModel = source as SearchViewModel
            val connectivity: AppUtils = searchViewModel.repository
            val repository = connectivity.contentRepository
            // The fetch is passed as a lambda rather than called here, so observeWhenConnected
            // controls when and how often it runs.
            val flow = ConnectivityAppUtils.observeWhenConnected(repository.context, repository.connectivityManager) {
                repository.fetchOverview()
            }
            a0_2.l(collector, flow)
        }
        1 -> {
            val repository = (source as VideoListViewModel).videoRepository
            val flow = ConnectivityAppUtils.observeWhenConnected(repository.context, repository.connectivityManager) {
                repository.fetchVideos()
            }
            a0_2.l(collector, flow)
        }
        2 -> {
            val useCase = (source as ContentListViewModel).useCase as ContentListUseCase
            val repository = useCase.repository
            // The lambda pairs the fetched list with the use case's updates, with the list first.
            val flow = a_2.m(
                ConnectivityAppUtils.observeWhenConnected(repository.context, repository.connectivityManager) {
                    repository.fetchList()
                },
                useCase.updates.observe(),
            ) { content, updates -> content to updates }
            a0_2.l(collector, flow)
        }
        3 -> {
            val viewModel = source as ArticleViewModel
            val useCase = viewModel.useCase
            // sophoraId is read once here and captured by the fetch lambda, so a later change on
            // the view model does not reach this flow.
            val sophoraId: String = viewModel.sophoraId
            val repository = useCase.repository
            val flow = a_2.m(
                ConnectivityAppUtils.observeWhenConnected(repository.context, repository.connectivityManager) {
                    repository.fetchItem(sophoraId)
                },
                useCase.updates.observe(),
            ) { content, updates -> content to updates }
            a0_2.l(collector, flow)
        }
        4 -> {
            val viewModel = source as DocumentViewModel
            val useCase = viewModel.useCase
            val sophoraId: String = viewModel.sophoraId
            val repository = useCase.repository
            val flow = ConnectivityAppUtils.observeWhenConnected(repository.context, repository.connectivityManager) {
                repository.fetchDocument(sophoraId)
            }
            a0_2.l(collector, flow)
        }
        5 -> {
            val useCase = (source as FeedViewModel).useCase
            val feedRepository = useCase.feedRepository
            val feed = ConnectivityAppUtils.observeWhenConnected(feedRepository.context, feedRepository.connectivityManager) {
                feedRepository.fetchFeed()
            }
            // Feed and supplement each get their own connectivity gate, built from their own
            // repository's context and connectivity manager.
            val supplementRepository = useCase.supplementRepository as SupplementRepository
            val flow = a_2.m(
                feed,
                ConnectivityAppUtils.observeWhenConnected(supplementRepository.context, supplementRepository.connectivityManager) {
                    supplementRepository.fetchSupplement()
                },
            ) { content, supplement -> content to supplement }
            a0_2.l(collector, flow)
        }
        6 -> {
            val viewModel = source as VideoViewModel
            val useCase = viewModel.useCase as VideoUseCase
            val videoId: String = viewModel.videoId
            val repository = useCase.repository
            val flow = a_2.m(
                ConnectivityAppUtils.observeWhenConnected(repository.context, repository.connectivityManager) {
                    repository.fetchVideo(videoId)
                },
                useCase.updates.observe(),
            ) { video, updates -> video to updates }
            a0_2.l(collector, flow)
        }
        7 -> {
            // maps each value with the wrapped transform and emits the result
            val transform = source as suspend (Any?) -> Any?
            collector.emit(transform(value))
        }
        else -> {
            val state = source as W_2
            // The lambda reads state.value each time it is invoked instead of capturing the value
            // once.
            a0_2.l(collector, e_2.U { state.value })
        }
    }
}
