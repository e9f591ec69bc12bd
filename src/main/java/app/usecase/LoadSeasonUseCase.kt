/*
 * Loads a single section for its screen, as a flow of load states.
 */
package app.usecase

import app.content.Section
import app.data.LoadState
import app.data.Loading
import app.data.loadState
import app.mapping.toSection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** One section with all its elements. */
class LoadSeasonUseCase(private val contentRepository: domain.ContentRepository) {
    /**
     * A cold flow: each collection emits Loading first, then fetches the section again.
     */
    operator fun invoke(sophoraId: String): Flow<LoadState<Section>> = flow {
        emit(Loading())
        emit(loadState { contentRepository.fetchSectionById(sophoraId).toSection() })
    }
}
