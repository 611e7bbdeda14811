package brameno.library.model;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * A country by its ISO code and English name.
 */
@AllArgsConstructor
@Data
public class CountryCode {

    private String countryCode;
    private String countryName;
}
