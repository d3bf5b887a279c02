package unnamed;

/**
 * A number as it was and as it was converted.
 */
final class NumberRecord
{

    NumberRecord(ContactPicker contactpicker, String original, String converted)
    {
        this.original = original;
        this.converted = converted;
    }

    final String original;
    final String converted;
}
