package com.ixdetix.calculator.geometry;

/**
 * Tells whether a field's text is no number for the calculators: empty, or text such as a lone "."
 * that Float.parseFloat cannot read.
 */
class InputChecker {

    static boolean isNotNumber(String text) {
        try {
            Float.parseFloat(text);
            return false;
        } catch (NumberFormatException e) {
            return true;
        }
    }
}
