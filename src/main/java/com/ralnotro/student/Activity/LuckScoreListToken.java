/*
 * Gson type token that lets champion JSON be read as a list of LuckScore.
 */
package com.ralnotro.student.Activity;

import com.google.gson.reflect.TypeToken;
import com.ralnotro.student.modle.luck.LuckScore;

import java.util.List;

final class LuckScoreListToken extends TypeToken<List<LuckScore>> {
}
