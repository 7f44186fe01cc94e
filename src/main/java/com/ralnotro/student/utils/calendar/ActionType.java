package com.ralnotro.student.utils.calendar;

/**
 * Kind of calendar operation; each constant's comment gives its meaning.
 */
public enum ActionType {
    SYNC,           // 全同步
    INSERT,         // 新增课程
    UPDATE,         // 更新课程
    DELETE,         // 删除课程
    DELETE_COURSE,  // 整课删除
    BATCH_INSERT,   // 批量添加
    CLEAR_ALL       // 一键清空
}
