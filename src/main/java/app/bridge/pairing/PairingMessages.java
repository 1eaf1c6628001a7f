/*
 * Holds three fixed sets of user-facing pairing texts (English, Russian and Georgian) plus a
 * default that points at the English set. Each set is built once as a PairingStrings instance from
 * nineteen strings passed by position. The texts cover comparing the bridge code, a code mismatch,
 * connection and PIN failures, a changed bridge certificate and the connection status line.
 * Callers choose a language by referring to one of these static fields.
 */
package app.bridge.pairing;

/** Локализованные тексты пейринга. */
public abstract class PairingMessages {

    /**
     * The nineteen arguments are matched by position, not by name, so slot order here must stay
     * identical to the constructor and to the other two sets. For example, the fourth argument is
     * the negative answer to the code comparison and the fifth explains what to do when the codes
     * differ. Slots two, sixteen and eighteen carry a literal {fp} token that this class never
     * fills in itself.
     */
    public static final PairingStrings ENGLISH = new PairingStrings(
            "Compare the bridge code",
            "Make sure the computer screen shows the same code: {fp}",
            "Matches the computer screen", "Does not match",
            "The code does not match — do not pair. Check that this device is on the point's Wi-Fi and the address is the bridge's. If the code still differs, "
                    + "tell the administrator: another device may be posing as the bridge.",
            "The bridge showed a different code — compare the new code with the computer screen",
            "The bridge reported a different code — pairing cancelled. Check the bridge on the computer and pair again with a new PIN",
            "The bridge reported a different code — pairing cancelled, but a record of this device "
                    + "may remain on the bridge: unpair it on the bridge status page (Wi-Fi devices)",
            "The bridge does not offer a secure connection — update the bridge on the computer. "
                    + "If it is up to date, the network may be blocking secure connections.",
            "A secure connection to the bridge could not be established — check the network and try again",
            "The bridge does not answer — check the address, the Wi-Fi and that the computer is on",
            "Wrong or expired PIN — get a new one on the bridge status page",
            "Too many attempts — wait a minute",
            "Could not pair — check the connection and try again",
            "The bridge certificate has changed",
            "The bridge now shows the code {fp}. Until you compare it with the computer "
                    + "screen and pair again, this device does not connect to the bridge.",
            "Pair again",
            "Secure connection · code {fp}",
            "Connection without encryption (paired before the update) — pair again to secure it");

    /**
     * Same nineteen slots in the same order as ENGLISH. The {fp} token appears verbatim in slots
     * two, sixteen and eighteen, exactly as in the English set, so whatever replaces it treats
     * every language alike. Slots five, nine and sixteen are split with +, which joins the
     * literals into one argument at compile time, so each split still counts as a single slot.
     */
    public static final PairingStrings RUSSIAN = new PairingStrings(
            "Сверьте код моста",
            "Убедитесь, что на экране компьютера тот же код: {fp}",
            "Совпадает с экраном ПК", "Не совпадает",
            "Код не совпадает — не сопрягайте. Проверьте, что устройство в Wi-Fi точки "
                    + "и адрес — моста. Если код всё равно другой, скажите администратору: "
                    + "другое устройство может выдавать себя за мост.",
            "Мост показал другой код — сверьте новый код с экраном компьютера",
            "Мост сообщил другой код — сопряжение отменено. Проверьте мост на компьютере и сопрягите заново с новым PIN",
            "Мост сообщил другой код — сопряжение отменено, но на мосту могла остаться запись этого устройства: отвяжите её на странице статуса моста («Устройства по Wi-Fi»)",
            "Мост не предлагает защищённое соединение — обновите мост на компьютере. "
                    + "Если он уже свежий, защищённые соединения, возможно, режет сеть.",
            "Защищённое соединение с мостом не установилось — проверьте сеть и повторите",
            "Мост не отвечает — проверьте адрес, Wi-Fi и что компьютер включён",
            "Неверный или устаревший PIN — возьмите новый на странице статуса моста",
            "Слишком много попыток — подождите минуту",
            "Не удалось сопрячь — проверьте связь и повторите",
            "Сертификат моста сменился",
            "Мост теперь показывает код {fp}. Пока вы не сверите его с экраном компьютера "
                    + "и не сопряжёте устройство заново, оно к мосту не подключается.",
            "Сопрячь заново",
            "Защищённое соединение · код {fp}",
            "Соединение без шифрования (пара до обновления) — сопрягите заново, чтобы защитить его");

    /**
     * Nineteen slots again, in the same order as ENGLISH. Only slot five is split with +, and
     * because the two literals concatenate into one argument, the split does not shift any later
     * slot. Adding or dropping a single string here would misalign every following text against
     * its meaning, such as the PIN error landing in the rate-limit slot.
     */
    public static final PairingStrings GEORGIAN = new PairingStrings(
            "შეადარეთ ხიდის კოდი",
            "დარწმუნდით, რომ კომპიუტერის ეკრანზე იგივე კოდია: {fp}",
            "ემთხვევა კომპიუტერის ეკრანს", "არ ემთხვევა",
            "კოდი არ ემთხვევა — ნუ დააწყვილებთ. შეამოწმეთ, რომ მოწყობილობა წერტილის Wi-Fi-შია და მისამართი ხიდისაა. თუ კოდი მაინც განსხვავდება, "
                    + "უთხარით ადმინისტრატორს: შესაძლოა სხვა მოწყობილობა ხიდად ასაღებს თავს.",
            "ხიდმა სხვა კოდი აჩვენა — შეადარეთ ახალი კოდი კომპიუტერის ეკრანს",
            "ხიდმა სხვა კოდი შეგვატყობინა — დაწყვილება გაუქმდა. შეამოწმეთ ხიდი კომპიუტერზე და ხელახლა დააწყვილეთ ახალი PIN-ით",
            "ხიდმა სხვა კოდი შეგვატყობინა — დაწყვილება გაუქმდა, მაგრამ ხიდზე შესაძლოა დარჩა ამ მოწყობილობის ჩანაწერი: მოხსენით ის ხიდის სტატუსის გვერდზე („Wi-Fi მოწყობილობები“)",
            "ხიდი დაცულ კავშირს არ გვთავაზობს — განაახლეთ ხიდი კომპიუტერზე. თუ ის უკვე განახლებულია, შესაძლოა ქსელი ზღუდავს დაცულ კავშირებს.",
            "ხიდთან დაცული კავშირი ვერ დამყარდა — შეამოწმეთ ქსელი და სცადეთ ხელახლა",
            "ხიდი არ პასუხობს — შეამოწმეთ მისამართი, Wi-Fi და ჩართულია თუ არა კომპიუტერი",
            "PIN არასწორია ან ვადაგასულია — აიღეთ ახალი ხიდის სტატუსის გვერდზე",
            "მეტისმეტად ბევრი მცდელობა — დაელოდეთ ერთ წუთს",
            "დაწყვილება ვერ მოხერხდა — შეამოწმეთ კავშირი და სცადეთ ხელახლა",
            "ხიდის სერტიფიკატი შეიცვალა",
            "ხიდი ახლა აჩვენებს კოდს {fp}. სანამ მას კომპიუტერის ეკრანს არ შეადარებთ და ხელახლა არ დააწყვილებთ, ეს მოწყობილობა ხიდს არ უკავშირდება.",
            "ხელახლა დაწყვილება",
            "დაცული კავშირი · კოდი {fp}",
            "კავშირი დაშიფვრის გარეშე (დაწყვილებულია განახლებამდე) — დააწყვილეთ ხელახლა, რომ დაიცვათ");
    /**
     * DEFAULT refers to the very same object as ENGLISH, so a reference comparison between them is
     * true. Changing this one assignment changes the fallback language for every use of DEFAULT
     * without touching the three sets above.
     */
    public static final PairingStrings DEFAULT = ENGLISH;
}
