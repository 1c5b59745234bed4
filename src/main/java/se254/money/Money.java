package se254.money;

/** 
 * A class for representing monetary values with correct rounding/handling of sums of
 * values when calculating with US dollars and cents.
 * The US dollar and cents is taken as the reference currency.  Fractions of cents
 * are allowed but are not carried over between successive calculations.
 */
public class Money 
{
    /**
     * Sign-magnitude form: the three parts hold the non-negative magnitude and _negative carries
     * the sign, so -$1.05 is stored as 1, 5, 0 with _negative true.
     */
    private final int _dollars;
    private final int _cents;
    private final int _hundredths;
    private final boolean _negative;
    
    /** Return a Money corresponding to a zero amount of money. */
    public Money() 
    {
        _dollars = 0;
        _cents = 0;
        _hundredths = 0;
        _negative = false;
    }
    
    /**
     * Create Money corresponding to the dollars and cents.  If one of the
     * arguments is negative, the Money result will represent the corresponding
     * negative amount.  It is illegal to have both dollars and cents argument
     * negative.
     * @param dollars The amount of dollars
     * @param cents The amount of cents (should be between -99 and +99)
     */
    public Money(int dollars, int cents) 
    {
        boolean negative = false;
        
        int lDollars = dollars;
        if (lDollars < 0) {
            lDollars *= -1;
            negative = true;
        }
        
        int lCents = cents;
        if (lCents < 0) {
            // Only one argument may carry the sign, so Money(-1, -5) is rejected, while Money(-1,
            // 5) means -$1.05.
            if (negative)
                throw new IllegalArgumentException("Invalid: more than one negative value");
            lCents *= -1;
            negative = true;
        }
        
        // The check runs after the sign is removed, so the accepted cents range is -99 to 99.
        if (lCents >= 100) 
            throw new IllegalArgumentException("Invalid value: out of range");
        
        _dollars = lDollars + (lCents / 100);
        _cents = lCents % 100;
        _hundredths = 0;
        _negative = negative;
    }
    
    /**
     * Create Money corresponding to the dollars, cents, and hundredths.
     * All arguments must be non-negative or all arguments must be non-positive.
     * Fractions of cents are allowed but are not carried over between
     * successive calculations.
     * @param dollars The amount of dollars
     * @param cents The amount of cents
     * @param hundredths The amount of hundredths of cents
     */
    public Money(int dollars, int cents, int hundredths) 
    {
        boolean negative = false;
        boolean nonZero = false;
        
        int lDollars = dollars;
        if (lDollars < 0) {
            lDollars *= -1;
            negative = true;
        }
        if (lDollars != 0) 
            nonZero = true;
        
        int lCents = cents;
        if (lCents < 0) {
            if (negative)
                throw new IllegalArgumentException("Invalid: more than one negative value");
            // The sign must sit on the leading non-zero part: (0, -5, 30) means -$0.0530, but (1,
            // -5, 0) is rejected.
            if (nonZero) 
                throw new IllegalArgumentException("Invalid: negative after non-zero");
            lCents *= -1;
            negative = true;
        }
        if (lCents != 0) {
            nonZero = true;
        }
        
        int lHundredths = hundredths;
        if (lHundredths < 0) {
            if (negative)
                throw new IllegalArgumentException("Invalid: more than one negative value");
            if (nonZero) 
                throw new IllegalArgumentException("Invalid: negative after non-zero");
            lHundredths *= -1;
            negative = true;
        }
        
        if (lHundredths >= 100) 
            throw new IllegalArgumentException("Invalid value: out of range");
        if (lCents >= 100) 
            throw new IllegalArgumentException("Invalid value: out of range");
        
        _negative = negative;
        _dollars = lDollars + (lCents / 100);
        _cents = (lCents % 100) + (lHundredths / 100);
        _hundredths = lHundredths % 100;
    }
    
    /**
     * Compare this Money with the argument.
     * @param money The money to compare this with
     * @return 0 if this == money, 1 if this > money, -1 if this < money
     */
    public int compareTo(Money money) 
    {
        int result = 0;
        // Magnitudes are compared first, part by part; the block below then corrects the result
        // for the signs.
        if (_dollars < money._dollars) 
            result = -1;
        else if (_dollars > money._dollars)
            result = 1;
        else if (_cents < money._cents)
            result = -1;
        else if (_cents > money._cents) 
            result = 1;
        else if (_hundredths < money._hundredths) 
            result = -1;
        else if (_hundredths > money._hundredths) 
            result = 1;
        
        if (_negative) {
            if (money._negative) 
                result *= -1; // change interpretation of compare result
            else 
                result = -1;
        } else {
            if (money._negative) 
                result = 1;
        }
        
        return result;
    }
    
    /**
     * Multiply this Money by factor. 
     * @param factor The multiplication factor.
     * @return The correctly rounded result of multiplying.
     */
    public Money multiply(double factor) 
    {
        // This gives the magnitude in hundredths of a cent, e.g. $1.23 and 45 hundredths gives
        // 10000 + 2300 + 45 = 12345.
        long amount = ((long) _dollars) * 10000 + _cents * 100 + _hundredths;
        // Rounds to the nearest hundredth of a cent; e.g. 12345 * 0.5 = 6172.5 becomes 6173.
        amount = Math.round(amount * Math.abs(factor));
        
        boolean negative = _negative;
        if (factor < 0) {
            negative = !negative;
        }
        int sign = negative ? -1 : 1;
        
        int hundredths = (int) (amount % 100);
        amount = amount / 100;
        int cents = (int) (amount % 100);
        int dollars = (int) (amount / 100);
        // The sign goes on the first non-zero part because the three-argument constructor rejects
        // a negative part after a non-zero one.
        if (dollars != 0) {
            dollars *= sign;
        } else if (cents != 0) {
            cents *= sign;
        } else {
            hundredths *= sign;
        }
        return new Money(dollars, cents, hundredths);
    }

    /**
     * Add two monetary amounts.  The resulting value is negative if the sum is negative.
     * For instance, $0.49 + $0.49 is $0.98.
     * @param money a monetary amount 
     * @return The sum of this money and the argument
     */
    public Money add(Money money) 
    {
        if (money == null) {
            throw new IllegalArgumentException("Invalid: null argument");
        }
        
        // Both amounts become signed counts of hundredths of a cent, so adding them handles mixed
        // signs, e.g. $0.10 + -$0.25 = 1000 - 2500 = -1500.
        long thisAmount = (_negative ? -1 : 1) * ((long) _dollars * 10000 
                + _cents * 100 + _hundredths);
        long otherAmount = (money._negative ? -1 : 1) * ((long) money._dollars * 10000 
                + money._cents * 100 + money._hundredths);
        long totalAmount = thisAmount + otherAmount;
        int sign = totalAmount < 0 ? -1 : 1;
        totalAmount = sign * totalAmount;
        
        int hundredths = (int) (totalAmount % 100);
        totalAmount = totalAmount / 100;
        int cents = (int) (totalAmount % 100);
        int dollars = (int) (totalAmount / 100);
        // As in multiply, only the leading non-zero part takes the sign; -1500 gives Money(0, -15,
        // 0).
        if (dollars != 0) {
            dollars *= sign;
        } else if (cents != 0) {
            cents *= sign;
        } else {
            hundredths *= sign;
        }
        return new Money(dollars, cents, hundredths);
    }
    
    /**
     * @return A string "$nnn.nn" containing the dollars and cents value of this Money,
     * followed by any non-zero hundredths and preceded by "-" if negative.
     */
    @Override
    public String toString() 
    {
        String result = "$" + _dollars + ".";
        if (_cents == 0) {
            result += "00";
        } else if (_cents < 10) {
            result += "0" + _cents;
        } else {
            result += _cents;
        }
        
        if (_hundredths > 0) {
            int hundredths = _hundredths;
            // Trailing zeros are dropped from the hundredths; the loop ends because _hundredths is
            // greater than zero here.
            while (hundredths % 10 == 0) {
                hundredths = hundredths / 10;
            }
            // A value below 10 is padded, so 5 hundredths prints as "$1.2305" and 50 prints as
            // "$1.235".
            if (_hundredths < 10) {
                result += "0" + hundredths;
            } else {
                result += hundredths;
            }
        }
        
        if (_negative) {
            result = "-" + result;
        }

        return result;
    }
    
    /**
     * @param obj exemplar object for comparison
     */
	@Override
	public boolean equals(Object obj) 
	{
		if (!(obj instanceof Money)) {
			return false;
		}
		
		Money other = (Money) obj;
		return 
			_dollars == other._dollars &&
			_cents == other._cents &&
			_hundredths == other._hundredths &&
			_negative == other._negative; 
	}
    
    /**
     * @return A hash code that is the same for equal Money values
     */
    @Override
    public int hashCode() 
    {
        return java.util.Objects.hash(_dollars, _cents, _hundredths, _negative);
    }
}
