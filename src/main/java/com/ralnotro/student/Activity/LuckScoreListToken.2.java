package com.ralnotro.student.Activity;

import com.google.gson.reflect.TypeToken;
import com.ralnotro.student.modle.luck.LuckScore;

import java.util.List;

/**
 * Carries the generic type List<LuckScore> for Gson, because erasure rules out a class literal for
 * it.
 */
public final class LuckScoreListToken extends TypeToken<List<LuckScore>> {
}
