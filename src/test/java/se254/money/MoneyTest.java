/*
 * Checks Money, an amount in dollars, cents and hundredths of a cent, only through toString,
 * compareTo, equals and hashCode. Each test builds fresh values, so the tests share no state and
 * can run in any order. The expected strings fix the printed form: a leading minus, two cent
 * digits, and hundredth digits only when they are nonzero, with a trailing zero dropped.
 */
package se254.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** One test a job of Money, then the rules and error paths those jobs rest on. */
public class MoneyTest
{
    @Test
    public void makesAmounts()
    {
        assertEquals("$0.00", new Money().toString());
        assertEquals("-$3.40", new Money(-3, 40).toString());
        // (0, -5, 30) is accepted because the sign sits on the first nonzero part, and hundredths
        // 30 print as "3" after cents "05".
        assertEquals("-$0.053", new Money(0, -5, 30).toString());
    }

    @Test
    public void twoArgumentSignAndRangeRules()
    {
        assertEquals("-$0.09", new Money(0, -9).toString());
        // A negative part after nonzero dollars is rejected, so -$1.05 cannot be written with two
        // minus signs.
        assertThrows(IllegalArgumentException.class, () -> new Money(-1, -5));
        assertThrows(IllegalArgumentException.class, () -> new Money(0, 100));
        assertThrows(IllegalArgumentException.class, () -> new Money(0, -100));
    }

    @Test
    public void threeArgumentSignAndRangeRules()
    {
        assertEquals("-$0.0007", new Money(0, 0, -7).toString());
        // The sign rule also rejects negative cents after positive dollars.
        assertThrows(IllegalArgumentException.class, () -> new Money(1, -5, 0));
        assertThrows(IllegalArgumentException.class, () -> new Money(-1, -5, 0));
        assertThrows(IllegalArgumentException.class, () -> new Money(0, 0, 100));
    }

    @Test
    public void addsAmounts()
    {
        // 9999 cents plus 1 cent carries into dollars, giving 10000 cents.
        assertEquals("$100.00", new Money(99, 99).add(new Money(0, 1)).toString());
    }

    @Test
    public void addHandlesSignsHundredthsAndNull()
    {
        assertEquals("-$0.15", new Money(0, 10).add(new Money(0, -25)).toString());
        // 50 plus 50 hundredths carries into one cent, and the zero hundredths are then left out
        // of the text.
        assertEquals("$0.01", new Money(0, 0, 50).add(new Money(0, 0, 50)).toString());
        assertThrows(IllegalArgumentException.class, () -> new Money(1, 0).add(null));
    }

    @Test
    public void multipliesAndRoundsToHundredths()
    {
        // 1.2345 times 0.5 is 0.61725 dollars, which comes out as 0.6173.
        assertEquals("$0.6173", new Money(1, 23, 45).multiply(0.5).toString());
    }

    @Test
    public void negativeFactorFlipsSignButNotZero()
    {
        assertEquals("-$0.01", new Money(0, 1).multiply(-1).toString());
        // Zero times a negative factor prints with no minus sign.
        assertEquals("$0.00", new Money().multiply(-1).toString());
    }

    @Test
    public void comparesAmounts()
    {
        assertEquals(-1, new Money(1, 0).compareTo(new Money(2, 0)));
    }

    @Test
    public void compareTakesSignsAndHundredthsIntoAccount()
    {
        assertEquals(1, new Money(-1, 0).compareTo(new Money(-2, 0)));
        assertEquals(-1, new Money(-1, 0).compareTo(new Money(1, 0)));
        assertEquals(1, new Money(1, 0).compareTo(new Money(-1, 0)));
        // Hundredths decide the order when dollars and cents match.
        assertEquals(1, new Money(0, 5, 2).compareTo(new Money(0, 5, 1)));
        assertEquals(0, new Money(3, 50).compareTo(new Money(3, 50, 0)));
    }

    @Test
    public void testsEquality()
    {
        assertTrue(new Money(2, 5).equals(new Money(2, 5, 0)));
        assertFalse(new Money(2, 5).equals(new Money(-2, 5)));
        assertFalse(new Money(2, 5).equals(null));
        assertEquals(new Money(2, 5).hashCode(), new Money(2, 5, 0).hashCode());
    }

    @Test
    public void printsAmounts()
    {
        assertEquals("$12.07", new Money(12, 7).toString());
        assertEquals("$1.2305", new Money(1, 23, 5).toString());
        // Hundredths 50 print as "5", while hundredths 5 print as "05".
        assertEquals("$1.235", new Money(1, 23, 50).toString());
    }
}
