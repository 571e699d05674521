/*
 * Starts the Spring Boot application with caching switched on, which the @Cacheable user lookup
 * depends on. It also registers a Jackson customizer that shapes how every JSON response writes
 * its dates.
 */
package cn.drasato.iknowledge;

import java.util.TimeZone;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.jackson.Jackson2ObjectMapperBuilderCustomizer;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.context.annotation.Bean;

@EnableCaching
@SpringBootApplication
public class IknowledgeApplication {

	public static void main(String[] args) {
		SpringApplication.run(IknowledgeApplication.class, args);
	}

	/** Dates go out in the zone the database's timestamps are read in, so lastUpdateTime can be passed back. */
	@Bean
	public Jackson2ObjectMapperBuilderCustomizer localTimeZone() {
		// TimeZone.getDefault() is read once, when the bean is created. Jackson's own default zone
		// is UTC.
		return builder -> builder.timeZone(TimeZone.getDefault());
	}
}
