/*
 * TextWatcher for a NumberFormatEditText that keeps a phone number formatted as up to 11 digits in
 * groups of 3, 4 and 4 separated by spaces. beforeTextChanged records whether the edit inserted or
 * deleted exactly one character, and where the cursor should go. afterTextChanged strips
 * non-digits, stores the digits in the field's realNumber, reformats them, and rewrites the text
 * and cursor only when the result differs. Calling setText fires the watcher again; on that pass
 * the text is already formatted, so the loop ends.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralnotro.student.Myview.NumberFormatEditText;

public final class PhoneNumberTextWatcher implements TextWatcher {

    public final NumberFormatEditText editText;
    /** 编辑类型 1：增加数字 2：删除数字 0：未知 */
    public int editType;
    /** 记录光标的位置 */
    public int cursorPosition;

    public PhoneNumberTextWatcher(NumberFormatEditText editText) {
        this.editText = editText;
        editType = 0;
        cursorPosition = 0;
    }

    /**
     * 编辑框的内容发生改变之前的回调方法
     */
    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        // Only typing one character or deleting one is tracked. Pastes and multi-character edits
        // set type 0, and afterTextChanged then puts the cursor at the end.
        if (count == 0 && after == 1) {
            // 增加数字
            editType = 1;
            // The cursor goes just after the inserted character; typing at start 3 gives position
            // 4.
            cursorPosition = start + 1;
        } else if (count == 1 && after == 0) {
            // 删除数字
            editType = 2;
            cursorPosition = start;
        } else {
            // 未知
            editType = 0;
        }
    }

    /**
     * 编辑框的内容正在发生改变时的回调方法
     */
    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }

    /**
     * 编辑框的内容改变以后,用户没有继续输入时 的回调方法
     */
    @Override
    public void afterTextChanged(Editable editable) {
        String inputContent =  editable.toString();
        // 移除输入的其他字符
        String phoneNumber = inputContent.replaceAll("\\D", "");

        // realNumber receives every digit, before the 11-digit cut below, so it can hold more than
        // 11 digits.
        editText.realNumber = phoneNumber;
        phoneNumber = editText.realNumber;

        // 截取最多11位,并按 3 4 4 位用空格分组
        if (phoneNumber != null) {
            if (phoneNumber.length() > 11) {
                phoneNumber = phoneNumber.substring(0, 11);
            }
            // 1381234 (7 digits) becomes 138 1234, and 13812345678 becomes 138 1234 5678.
            if (phoneNumber.length() > 3) {
                if (phoneNumber.length() <= 7) {
                    phoneNumber = phoneNumber.substring(0, 3) + " " + phoneNumber.substring(3);
                } else {
                    String formatted = phoneNumber.substring(0, 3);
                    // The groups after the first three digits are four long, and the last group
                    // takes whatever is left; 8 digits such as 13812345 give 138 1234 5.
                    for (int start = 3; start < phoneNumber.length(); start += 4) {
                        int end = start + 4 <= phoneNumber.length() ? start + 4 : phoneNumber.length();
                        formatted = formatted + " " + phoneNumber.substring(start, end);
                    }
                    phoneNumber = formatted;
                }
            }
        }

        /** 当前输入框的内容,如果和格式化的内容相等,说明已经经过处理,例如148 1234 5678,当前输入框的内容就等于格式化以后的内容,正常情况无需处理 */
        if (!inputContent.equals(phoneNumber)) {

            if (phoneNumber == null) {
                editText.setText("");
            } else {
                /** 如果格式化的内容不相等,就修改为格式化的内容 */
                int index = phoneNumber.length();
                // 增加或删除数字时,光标的位置需要特殊处理
                if (editType == 1 || editType == 2) {
                    index = cursorPosition;
                    // Positions 4, 9, 14 and so on lie just after a separator space. For example,
                    // typing a fourth digit after 138 gives position 4 in 138 4, so the cursor
                    // moves to 5, after the new digit. Deleting the 4 from 138 4 leaves 138, and
                    // the cursor moves from 4 to 3.
                    if (cursorPosition == 4 || (cursorPosition > 4 && ((cursorPosition - 4) % 5 == 0))) {
                        // 光标位于分隔空格处时,增加数字光标位置+1,删除数字光标位置-1
                        if (editType == 1) {
                            index += 1;
                        } else {
                            index -= 1;
                        }
                    }
                    // 如果格式化后,号码的长度小于输入框的内容,那index会出现前面的特殊处理超出格式化字符串长度的情况
                    if (index > phoneNumber.length()) {
                        index = phoneNumber.length();
                    }
                }
                editText.setText(phoneNumber);
                editText.setSelection(index);
            }
            // 如果格式化以后的内容,和编辑框的内容相等,同时,记录光标的操作是删除
        } else if (editType == 2) {
            // 如果是删除数字
            int index = cursorPosition;
            // Deleting the 5 from 138 1234 56 leaves 138 1234 6, which is already formatted, so
            // only the cursor moves, from 9 to 8, before the space.
            if (cursorPosition == 4 || (cursorPosition > 4 && ((cursorPosition - 4) % 5 == 0))) {
                // 光标位于分隔空格处时,光标位置-1
                index -= 1;
            }
            if (index > phoneNumber.length()) {
                index = phoneNumber.length();
            }
            editText.setSelection(index);
        }
    }
}
