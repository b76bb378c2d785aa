package app.survey.question;

public final class OptionWrapper
{
    public final OptionItem item;

    public OptionWrapper(OptionItem item) {
        this.item = item;
    }
}
