/*
 * Gson type token that lets story JSON be read as a list of LuckStory.
 */
package com.ralnotro.student.Activity;

import com.google.gson.reflect.TypeToken;
import com.ralnotro.student.modle.luck.LuckStory;

import java.util.List;

final class LuckStoryListToken extends TypeToken<List<LuckStory>> {
}
