/*
 * Robolectric tests that start each geometry screen from an intent with an "id" extra and then use
 * it the way a person would: typing values, pressing Calculate and Clear, and tapping the
 * toolbar's up arrow. Shared helpers open a screen and check its title, picture and ad container.
 * Others type into the fixed input ids in order, read results as numbers within 0.01, and check
 * what Clear leaves behind. Further tests cover empty or unparsable input, the polygon's lower
 * edge limit and database lookups by id.
 */
package com.ixdetix.calculator.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Each calculator as the home grid opens it: its title and picture from the database, its banner,
 * Calculate on typed values, Clear and the up arrow.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {
    /**
     * Input ids in screen order. calculate fills them by index, so a screen with n values uses the
     * first n ids, and assertClears checks every one of them that the screen has and shows.
     */
    private static final int[] INPUTS = {R.id.edit_calculate, R.id.edit_calculate1, R.id.edit_calculate2,
            R.id.edit_calculate3, R.id.edit_calculate4};

    /**
     * JUnit runs this after each test, failed ones included.
     */
    @After
    public void forgetDatabase() {
        // Each test has an application of its own; the shared instance would keep the last one.
        DatabaseManager.instance = null;
    }

    /**
     * Robolectric's setup drives the activity through its start-up lifecycle. The checks after it
     * fail the test before any typing if the title, the picture's drawable or the ad view is
     * missing.
     */
    private static Activity open(Class<? extends Activity> screen, String id, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", id);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        assertEquals(title, ((Toolbar) activity.findViewById(R.id.toolbar1)).getTitle().toString());
        assertNotNull(((ImageView) activity.findViewById(R.id.img)).getDrawable());
        // Exactly one child is required, so both an empty container and a second ad view fail.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.native_banner_ad_container)).getChildCount());
        return activity;
    }

    // Types the values into the first inputs, in order, then presses the button.
    private static void calculate(Activity screen, int button, String... values) {
        // More than five values would run past INPUTS and throw ArrayIndexOutOfBoundsException.
        // Fewer leave the later inputs untouched, which the empty-field tests rely on.
        for (int i = 0; i < values.length; i++) {
            ((EditText) screen.findViewById(INPUTS[i])).setText(values[i]);
        }
        // performClick runs the button's click listener synchronously, so results can be read
        // right after it returns.
        screen.findViewById(button).performClick();
    }

    /**
     * Also used on inputs, since EditText extends TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void assertShows(Activity screen, int result, double expected) {
        // Parses the shown text and allows 0.01 of slack for float results. The expected values
        // below use π as 3.14, so a radius of 10 expects 62.8.
        assertEquals(expected, Double.parseDouble(text(screen, result)), 0.01);
    }

    // Clear resets the results to "0.0" and empties every input of the screen.
    private static void assertClears(Activity screen, int button, int... results) {
        // Results must read exactly "0.0", so a screen that clears them to "" or "0" fails.
        screen.findViewById(button).performClick();
        for (int result : results) {
            assertEquals("0.0", text(screen, result));
        }
        for (int input : INPUTS) {
            // Inputs a screen lacks or hides are skipped, so one id list serves screens with one
            // to five fields.
            if (screen.findViewById(input) != null && screen.findViewById(input).getVisibility() == View.VISIBLE) {
                assertEquals("", text(screen, input));
            }
        }
    }

    private static void assertUpGoesBack(Activity screen) {
        Toolbar toolbar = screen.findViewById(R.id.toolbar1);
        // The up arrow is found as an ImageButton child of the toolbar rather than by id, and
        // every such child is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // isFinishing turns true only after finish has been called, so the up click must end the
        // activity.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void circle() {
        Activity screen = open(circle.class, "1", "Circle");
        // Radius 10: perimeter 2 × 3.14 × 10 = 62.8 and area 3.14 × 10² = 314.
        calculate(screen, R.id.btn_calcutale, "10");
        assertShows(screen, R.id.txt_perimeter_ans, 62.8);
        assertShows(screen, R.id.txt_area_ans, 314);
        assertClears(screen, R.id.btn_rect, R.id.txt_perimeter_ans, R.id.txt_area_ans);
        assertUpGoesBack(screen);
    }

    @Test
    public void circularRing() {
        Activity screen = open(circular_ring.class, "2", "Circular Ring");
        // The expected area 9.42 equals 3.14 × (2² − 1²).
        calculate(screen, R.id.btn_circular, "1", "2");
        assertShows(screen, R.id.txt_perimeter_ans, 6.28);
        assertShows(screen, R.id.txt_area_ans, 9.42);
        assertClears(screen, R.id.btn_rect, R.id.txt_perimeter_ans, R.id.txt_area_ans);
        assertUpGoesBack(screen);
    }

    @Test
    public void circularSector() {
        Activity screen = open(circular_sector.class, "3", "Circular Sector");
        // The expected arc 15.7 and area 78.5 equal 2 × 3.14 × 10 × 90/360 and 3.14 × 10² ×
        // 90/360.
        calculate(screen, R.id.btn_calcutale, "10", "5", "90");
        assertShows(screen, R.id.txt_perimeter_ans, 25);
        assertShows(screen, R.id.txt_area_ans, 78.5);
        assertShows(screen, R.id.txt_arc_length_ans, 15.7);
        assertClears(screen, R.id.btn_rect, R.id.txt_perimeter_ans, R.id.txt_area_ans, R.id.txt_arc_length_ans);
        assertUpGoesBack(screen);
    }

    @Test
    public void cube() {
        Activity screen = open(cube.class, "4", "Cube");
        // Edge 3: the surface 6 × 3² = 54 goes to the area view and the volume 3³ = 27 to the view
        // with the perimeter id.
        calculate(screen, R.id.btn_calcutale, "3");
        assertShows(screen, R.id.txt_area_ans, 54);
        assertShows(screen, R.id.txt_perimeter_ans, 27);
        assertClears(screen, R.id.btn_rect, R.id.txt_perimeter_ans, R.id.txt_area_ans);
        assertUpGoesBack(screen);
    }

    @Test
    public void cylinder() {
        Activity screen = open(cylinder.class, "5", "Cylinder");
        // From CylinderCalculateClickListener: area 2 × 3.14 × 1 × (1 + 2) = 18.84, and volume
        // 3.14 × 1 × 1 × 2 = 6.28 in the view with the perimeter id.
        calculate(screen, R.id.btn_calcutale, "1", "2");
        assertShows(screen, R.id.txt_area_ans, 18.84);
        assertShows(screen, R.id.txt_perimeter_ans, 6.28);
        assertClears(screen, R.id.btn_rect, R.id.txt_perimeter_ans, R.id.txt_area_ans);
        assertUpGoesBack(screen);
    }

    @Test
    public void rectangle() {
        Activity screen = open(rectangle.class, "6", "Rectangle");
        // A 3 by 4 rectangle: perimeter 14, area 12, and a diagonal of 5 in the arc-length view,
        // which RectangleCalculateListener fills as diagonalAnswer.
        calculate(screen, R.id.btn_calcutale, "3", "4");
        assertShows(screen, R.id.txt_perimeter_ans, 14);
        assertShows(screen, R.id.txt_area_ans, 12);
        assertShows(screen, R.id.txt_arc_length_ans, 5);
        assertClears(screen, R.id.btn_rect, R.id.txt_perimeter_ans, R.id.txt_area_ans, R.id.txt_arc_length_ans);
        assertUpGoesBack(screen);
    }

    @Test
    public void rectangularBox() {
        Activity screen = open(rectangular_box.class, "7", "Rectangular Box");
        // The expected 4, 16 and 3 match a 1 by 2 by 2 box: volume 1 × 2 × 2, surface 2 × (2 + 4 +
        // 2) and diagonal √(1 + 4 + 4).
        calculate(screen, R.id.btn_calcutale, "1", "2", "2");
        assertShows(screen, R.id.txt_perimeter_ans, 4);
        assertShows(screen, R.id.txt_area_ans, 16);
        assertShows(screen, R.id.txt_arc_length_ans, 3);
        assertClears(screen, R.id.btn_rect, R.id.txt_perimeter_ans, R.id.txt_area_ans, R.id.txt_arc_length_ans);
        assertUpGoesBack(screen);
    }

    @Test
    public void parallelogram() {
        Activity screen = open(paralleogram.class, "8", "Parallelogram");
        // The expected 12 and 18 equal 3 × 4 and 2 × (5 + 4).
        calculate(screen, R.id.btn_calcutale, "5", "3", "4");
        assertShows(screen, R.id.txt_area_ans, 12);
        assertShows(screen, R.id.txt_perimeter_ans, 18);
        assertClears(screen, R.id.btn_rect, R.id.txt_perimeter_ans, R.id.txt_area_ans);
        assertUpGoesBack(screen);
    }

    @Test
    public void pythagoreanTheorem() {
        Activity screen = open(pythagorean_theorem.class, "9", "Pythagorean Theorem");
        // Legs 3 and 4 give a hypotenuse of √(9 + 16) = 5.
        calculate(screen, R.id.btn_calcutale, "3", "4");
        assertShows(screen, R.id.txt_perimeter_ans, 5);
        assertClears(screen, R.id.btn_rect, R.id.txt_perimeter_ans);
        assertUpGoesBack(screen);
    }

    @Test
    public void triangle() {
        Activity screen = open(triangle.class, "10", "Triangle");
        // From TriangleCalculateListener: perimeter 3 + 4 + 5 = 12, and area 4 × 3 / 2 = 6 from
        // the second and fourth values.
        calculate(screen, R.id.btn_calcutale, "3", "4", "5", "3");
        assertShows(screen, R.id.txt_perimeter_ans, 12);
        assertShows(screen, R.id.txt_area_ans, 6);
        assertClears(screen, R.id.btn_rect, R.id.txt_perimeter_ans, R.id.txt_area_ans);
        assertUpGoesBack(screen);
    }

    @Test
    public void trapezoid() {
        Activity screen = open(trapezoid.class, "11", "Trapezoid");
        // From TrapezoidCalculateListener: bases 4 + 6 = 10, perimeter 10 + 3 + 5 = 18, area 10 ×
        // 2 / 2 = 10 and median 10 / 2 = 5.
        calculate(screen, R.id.btn_calcutale, "4", "6", "3", "5", "2");
        assertShows(screen, R.id.txt_perimeter_ans, 18);
        assertShows(screen, R.id.txt_area_ans, 10);
        assertShows(screen, R.id.txt_media_ans, 5);
        assertClears(screen, R.id.btn_rect, R.id.txt_perimeter_ans, R.id.txt_area_ans, R.id.txt_media_ans);
        assertUpGoesBack(screen);
    }

    @Test
    public void rightCircularCone() {
        Activity screen = open(rigth_circular_cone.class, "12", "Right Circular Cone");
        // With r = 3, h = 4 and slant 5, the expected values equal 3.14 × 3 × 5, 3.14 × 3 × (3 +
        // 5) and 3.14 × 9 × 4 / 3.
        calculate(screen, R.id.btn_calcutale, "3", "4");
        assertShows(screen, R.id.txt_perimeter_ans, 47.1);
        assertShows(screen, R.id.txt_area_ans, 75.36);
        assertShows(screen, R.id.txt_media_ans, 37.68);
        assertClears(screen, R.id.btn_rect, R.id.txt_perimeter_ans, R.id.txt_area_ans, R.id.txt_media_ans);
        assertUpGoesBack(screen);
    }

    @Test
    public void square() {
        Activity screen = open(square.class, "13", "Square");
        // Side 2.5: perimeter 10, area 6.25, and 3.54 is about 2.5 × √2.
        calculate(screen, R.id.btn_calcutale, "2.5");
        assertShows(screen, R.id.txt_perimeter_ans, 10);
        assertShows(screen, R.id.txt_area_ans, 6.25);
        assertShows(screen, R.id.txt_media_ans, 3.54);
        assertClears(screen, R.id.btn_rect, R.id.txt_perimeter_ans, R.id.txt_area_ans, R.id.txt_media_ans);
        assertUpGoesBack(screen);
    }

    @Test
    public void frustumOfACone() {
        Activity screen = open(frustum_of_a_cone.class, "14", "Frustum of a Cone");
        // FrustumOfAConeCalculateListener writes its volume to volumeAnswer, the view with the
        // perimeter id here.
        calculate(screen, R.id.btn_calcutale, "2", "1", "3");
        assertShows(screen, R.id.txt_perimeter_ans, 21.98);
        assertClears(screen, R.id.btn_rect, R.id.txt_perimeter_ans);
        assertUpGoesBack(screen);
    }

    @Test
    public void kite() {
        Activity screen = open(kite.class, "15", "Kite");
        calculate(screen, R.id.btn_calcutale, "2", "3");
        assertShows(screen, R.id.txt_perimeter_ans, 10);
        ((EditText) screen.findViewById(R.id.edit_calculate3)).setText("4");
        ((EditText) screen.findViewById(R.id.edit_calculate4)).setText("5");
        // The area half has a button of its own; the expected 10 equals 4 × 5 / 2.
        screen.findViewById(R.id.calculate).performClick();
        assertShows(screen, R.id.txt_perimeter_ans3, 10);
        // Each half has a Clear of its own.
        screen.findViewById(R.id.btn_rect).performClick();
        // KitePerimeterClearListener touches only the first two inputs and the perimeter, so the
        // area result survives.
        assertEquals("0.0", text(screen, R.id.txt_perimeter_ans));
        assertShows(screen, R.id.txt_perimeter_ans3, 10);
        // The check for empty inputs also passes for inputs 1 and 2, which the first Clear already
        // emptied.
        assertClears(screen, R.id.btn_reset, R.id.txt_perimeter_ans3);
        assertUpGoesBack(screen);
    }

    @Test
    public void polygon() {
        Activity screen = open(polygone.class, "16", "Polygon");
        calculate(screen, R.id.btn_calcutale, "6");
        // Compared as exact text because of the degree sign, which Double.parseDouble cannot read;
        // (6 − 2) × 180 / 6 = 120.
        assertEquals("120.0º", text(screen, R.id.txt_perimeter_ans));
        assertClears(screen, R.id.btn_rect, R.id.txt_perimeter_ans);
        assertUpGoesBack(screen);
    }

    @Test
    public void rhombus() {
        Activity screen = open(rhombus.class, "17", "Rhombus");
        // The expected 10 equals 4 × 5 / 2.
        calculate(screen, R.id.btn_calcutale, "4", "5");
        assertShows(screen, R.id.txt_perimeter_ans, 10);
        assertClears(screen, R.id.btn_rect, R.id.txt_perimeter_ans);
        assertUpGoesBack(screen);
    }

    @Test
    public void squareBasePyramid() {
        Activity screen = open(square_base_pyramid.class, "18", "Square Base Pyramid");
        // The expected 2.67 equals 2² × 2 / 3.
        calculate(screen, R.id.btn_calcutale, "2", "2");
        assertShows(screen, R.id.txt_perimeter_ans, 2.67);
        assertClears(screen, R.id.btn_rect, R.id.txt_perimeter_ans);
        assertUpGoesBack(screen);
    }

    @Test
    public void triangleInCircle() {
        Activity screen = open(triangle_in_circle.class, "19", "Triangle in Circle");
        // Through TriangleInCircleCalculateListener: R = 60 / √(12 × 6 × 4 × 2) = 60 / 24 = 2.5,
        // and the circumference is 2 × 3.14 × 2.5 = 15.7.
        calculate(screen, R.id.btn_calcutale, "3", "4", "5");
        assertShows(screen, R.id.txt_perimeter_ans, 2.5);
        assertShows(screen, R.id.txt_perimeter_ans1, 15.7);
        // Its Clear empties the inputs only.
        assertClears(screen, R.id.btn_rect);
        assertUpGoesBack(screen);
    }

    @Test
    public void emptyFieldIsMarkedAndNothingIsComputed() {
        Activity circle = open(circle.class, "1", "Circle");
        // Nothing typed, so the only input is empty. The result must still read "", so the screen
        // starts with an empty result, not "0.0".
        calculate(circle, R.id.btn_calcutale);
        assertNotNull(((EditText) circle.findViewById(R.id.edit_calculate)).getError());
        assertEquals("", text(circle, R.id.txt_perimeter_ans));

        // Only the first empty field is marked.
        Activity trapezoid = open(trapezoid.class, "11", "Trapezoid");
        // Two of five values, so the loop stops at the third input, and the fourth gets no error.
        calculate(trapezoid, R.id.btn_calcutale, "4", "6");
        assertNull(((EditText) trapezoid.findViewById(R.id.edit_calculate1)).getError());
        assertNotNull(((EditText) trapezoid.findViewById(R.id.edit_calculate2)).getError());
        assertNull(((EditText) trapezoid.findViewById(R.id.edit_calculate3)).getError());
        assertEquals("", text(trapezoid, R.id.txt_perimeter_ans));

        // The pyramid marks the field that is empty.
        Activity pyramid = open(square_base_pyramid.class, "18", "Square Base Pyramid");
        // The first field holds "3", so the error lands on the second.
        calculate(pyramid, R.id.btn_calcutale, "3");
        assertNull(((EditText) pyramid.findViewById(R.id.edit_calculate)).getError());
        assertNotNull(((EditText) pyramid.findViewById(R.id.edit_calculate1)).getError());
        assertEquals("", text(pyramid, R.id.txt_perimeter_ans));
    }

    @Test
    public void aLoneDecimalPointIsMarkedAndNothingIsComputed() {
        Activity square = open(square.class, "13", "Square");
        // Float.parseFloat(".") throws NumberFormatException, so InputChecker counts a lone point
        // as no number.
        calculate(square, R.id.btn_calcutale, ".");
        assertNotNull(((EditText) square.findViewById(R.id.edit_calculate)).getError());
        assertEquals("", text(square, R.id.txt_area_ans));

        Activity parallelogram = open(paralleogram.class, "8", "Parallelogram");
        // The valid first field stays unmarked; only the second, holding ".", gets the error.
        calculate(parallelogram, R.id.btn_calcutale, "5", ".", "4");
        assertNull(((EditText) parallelogram.findViewById(R.id.edit_calculate)).getError());
        assertNotNull(((EditText) parallelogram.findViewById(R.id.edit_calculate1)).getError());
        assertEquals("", text(parallelogram, R.id.txt_area_ans));

        Activity polygon = open(polygone.class, "16", "Polygon");
        calculate(polygon, R.id.btn_calcutale, ".");
        assertNotNull(((EditText) polygon.findViewById(R.id.edit_calculate)).getError());
        assertEquals("", text(polygon, R.id.txt_perimeter_ans));

        Activity pyramid = open(square_base_pyramid.class, "18", "Square Base Pyramid");
        // Unlike the empty-field case, the second field here holds "." rather than nothing.
        calculate(pyramid, R.id.btn_calcutale, "3", ".");
        assertNotNull(((EditText) pyramid.findViewById(R.id.edit_calculate1)).getError());
        assertEquals("", text(pyramid, R.id.txt_perimeter_ans));
    }

    @Test
    public void polygonBelowThreeEdgesShowsItsToast() {
        Activity screen = open(polygone.class, "16", "Polygon");
        // Two edges is below the limit, so a toast replaces the result and the result view stays
        // empty.
        calculate(screen, R.id.btn_calcutale, "2");
        assertEquals("A polygon has at least 3 edges", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(screen, R.id.txt_perimeter_ans));
    }

    @Test
    public void queryByIdWithoutARowGivesAnEmptyList() {
        // Uses the manager directly, without a screen, and opens it before querying.
        DatabaseManager database = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        database.openDatabase();
        // A null id and an id with no row must both give an empty list, not null or an exception.
        assertTrue(database.queryById(null).isEmpty());
        assertTrue(database.queryById("20").isEmpty());
        // Id 15 is the row behind the kite screen opened above.
        assertEquals("Kite", database.queryById("15").get(0).getCategory());
        // Closing here keeps the open database from outliving the test.
        database.close();
    }
}
