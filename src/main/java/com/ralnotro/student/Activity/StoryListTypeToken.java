/*
 * Carries the List<LuckStory> type so Gson can parse story arrays.
 */
package com.ralnotro.student.Activity;

import com.google.gson.reflect.TypeToken;
import com.ralnotro.student.modle.luck.LuckStory;

import java.util.List;

public final class StoryListTypeToken extends TypeToken<List<LuckStory>> {
}
