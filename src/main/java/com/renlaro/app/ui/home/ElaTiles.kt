package com.renlaro.app.ui.home

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.preferences.SessionPrefs
import app.remote.RemoteConfigAdapter
import com.google.mlkit.nl.translate.Translator
import com.renlaro.app.core.data.model.response.ElaTile
import com.renlaro.app.features.ela.ElaSkillsWrapper

/**
 * The home screen's Ela tiles: one tile per prompt template of each enabled, visible skill of the Ela skills
 * document of Remote Config ("ela_skills"). A tile opens the Ela chat with its prompt for its skill's type.
 */
fun RemoteConfigAdapter.fetchElaTiles(): List<ElaTile> {
    val skills = json.decodeFromString(ElaSkillsWrapper.serializer(), skillsJson).skills.orEmpty()
    val tiles = ArrayList<ElaTile>()
    for (skill in skills) {
        if (!skill.isEnabled || !skill.isVisible) continue
        for (template in skill.promptTemplates.orEmpty()) {
            tiles.add(ElaTile(tiles.size, template.prompt, skill.icon, skill.color, skill.type))
        }
    }
    return tiles
}

/** Pages the Ela tiles of [viewModel]'s Remote Config, [PagingState.config]'s page size at a time. */
open class ElaTilePagingSource(val viewModel: HomeViewModel) : PagingSource<Int, ElaTile>() {

    open suspend fun tiles(): List<ElaTile> = viewModel.userSession.fetchElaTiles()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ElaTile> = try {
        val all = tiles()
        val start = params.key ?: 0
        val end = minOf(all.size, start + params.loadSize)
        LoadResult.Page(
            data = all.subList(minOf(start, end), end),
            prevKey = if (start == 0) null else maxOf(0, start - params.loadSize),
            nextKey = if (end >= all.size) null else end
        )
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    override fun getRefreshKey(state: PagingState<Int, ElaTile>): Int? = null
}

/** The Ela tiles with their prompts translated into the app's language (English prompts are kept). */
class TranslatedElaTilePagingSource(viewModel: HomeViewModel) : ElaTilePagingSource(viewModel) {

    override suspend fun tiles(): List<ElaTile> {
        val tiles = super.tiles()
        val language = SessionPrefs.preferences.getString("language", null)
        if (language.isNullOrEmpty() || language == "en") return tiles
        val translator = Translator("en", language)
        translator.downloadModelIfNeeded()
        return try {
            viewModel.translateTiles(translator, tiles)
        } finally {
            translator.close()
        }
    }
}
