/*
 * Sets up a Compose screen that draws the leaderboard from a view model scoped to this activity.
 */
package com.renlaro.app.features.leaderboard

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.ui.Modifier
import compose.BaseComposeActivity
import dagger.hilt.android.AndroidEntryPoint
import leaderboard.LeaderboardScreen
import leaderboardstate.LeaderboardUiState

/** The leaderboard (OPEN_LEADER_BOARD): hosts [LeaderboardScreen]. */
@AndroidEntryPoint
class LeaderboardActivity : BaseComposeActivity() {

    /**
     * Created on first access and kept in the activity's ViewModelStore, so it outlives
     * configuration changes.
     */
    private val viewModel: LeaderboardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh default LeaderboardUiState is passed on each onCreate, while the view model and
        // its data survive recreation.
        setContent { LeaderboardScreen(Modifier, viewModel, LeaderboardUiState()) }
    }
}
