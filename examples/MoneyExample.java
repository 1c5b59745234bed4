import se254.money.Money;

/**
 * A short example for a caller of Money; run it from the project root with
 * mvn -B -q compile && java -cp target/classes examples/MoneyExample.java
 */
public class MoneyExample
{
    public static void main(String[] args)
    {
        Money price = new Money(12, 7);
        Money refund = new Money(-3, 40);
        Money rate = new Money(1, 23, 45);

        System.out.println("price:  " + price);
        System.out.println("refund: " + refund);
        System.out.println("rate:   " + rate);
        System.out.println("price + refund = " + price.add(refund));
        System.out.println("rate * 0.5 = " + rate.multiply(0.5));
        System.out.println("price compared with refund: " + price.compareTo(refund));
        System.out.println("$2.05 equals $2.05 and 0 hundredths: "
                + new Money(2, 5).equals(new Money(2, 5, 0)));

        try {
            new Money(-1, -5);
        } catch (IllegalArgumentException e) {
            System.out.println("new Money(-1, -5) is rejected: " + e.getMessage());
        }
    }
}
