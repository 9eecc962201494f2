/*
 * Lays out one QuizItem per entry in listOfItems; each gets a saveable checked flag and a
 * Quiz3ItemToggle that mirrors that flag into the shared content list.
 */
package com.welrovik.instagrids.screens.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import com.welrovik.instagrids.screens.onboarding.components.QuizItem

private class Quiz3ItemList(
    private val listOfItems: List<String>,
    private val content: MutableList<String>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit {
        listOfItems.forEach { item ->
            val checkedState = rememberSaveable(init = Quiz3ItemCheckedState)
            QuizItem(
                checkedState = checkedState,
                text = item,
                onCheck = Quiz3ItemToggle(
                    checkedState = checkedState,
                    content = content,
                    item = item,
                )
            )
        }
    }
}
